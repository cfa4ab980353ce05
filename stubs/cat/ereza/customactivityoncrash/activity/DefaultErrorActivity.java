// Stand-in for the crash library's error screen: a button showing the error details.
package cat.ereza.customactivityoncrash.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import app.listener.ActionClickListener;
import box.newxinghuotv.com.R;
import screen.ButtonColumn;

public class DefaultErrorActivity extends Activity {
	public LinearLayout layout;
	public Button details;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		layout = new LinearLayout(this);
		// Only this button; the library's screen also offers restart or close.
		details = ButtonColumn.add(layout, getText(R.string.customactivityoncrash_error_activity_error_details_title), new ActionClickListener(this, 3));
		setContentView(layout);
	}
}
