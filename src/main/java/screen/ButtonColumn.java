/*
 * Builds simple button layouts. create splits a bar-separated label string and adds one button per
 * listener in order. add makes a single labelled button, and opens returns a listener that starts
 * an activity by class.
 */
package screen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public class ButtonColumn {

	public static LinearLayout create(Context context, String labels, View.OnClickListener... listeners) {
		LinearLayout layout = new LinearLayout(context);
		for (int i = 0; i < listeners.length; i++) {
			// Labels are matched to listeners by index: fewer labels than listeners throws
			// ArrayIndexOutOfBoundsException, and extra labels are ignored. "Local file|Online"
			// with two listeners gives buttons 0 and 1.
			add(layout, labels.split("\\|")[i], listeners[i]);
		}
		return layout;
	}

	public static Button add(LinearLayout layout, CharSequence label, View.OnClickListener listener) {
		Button button = new Button(layout.getContext());
		button.setText(label);
		button.setOnClickListener(listener);
		layout.addView(button);
		return button;
	}

	public static View.OnClickListener opens(Activity activity, Class<?> screen) {
		// The Intent is built on each click, so one listener can open the screen again and again.
		return view -> activity.startActivity(new Intent(activity, screen));
	}
}
