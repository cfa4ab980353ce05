// Stand-in for material's password end icon: a click shows or hides the password.
package textfield;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import app.listener.ActionClickListener;

public class PasswordIconHandler {
	public final EditText editText;
	private final View endIcon;

	public PasswordIconHandler(EditText editText, View endIcon) {
		this.editText = editText;
		this.endIcon = endIcon;
		endIcon.setOnClickListener(new ActionClickListener(this, 5));
	}

	public void refreshIcon() {
		endIcon.setActivated(!(editText.getTransformationMethod() instanceof PasswordTransformationMethod));
	}
}
