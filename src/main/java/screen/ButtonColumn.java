package screen;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public class ButtonColumn {

	public static LinearLayout create(Context context, String labels, View.OnClickListener... listeners) {
		LinearLayout layout = new LinearLayout(context);
		for (int i = 0; i < listeners.length; i++) {
			Button button = new Button(context);
			button.setText(labels.split("\\|")[i]);
			button.setOnClickListener(listeners[i]);
			layout.addView(button);
		}
		return layout;
	}
}
