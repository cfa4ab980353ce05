// Stand-in for the crash library's error screen: a button showing the error details.
package cat.ereza.customactivityoncrash.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import app.listener.ActionClickListener;

public class DefaultErrorActivity extends Activity {
	public Button details;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		details = new Button(this);
		details.setOnClickListener(new ActionClickListener(this, 3));
		setContentView(details);
	}
}
