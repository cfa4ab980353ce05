/*
 * Single-field input dialog with only an OK button, bound to an ActionClickListener that receives
 * this dialog; the Callback's onInput takes the entered text.
 */
package dialog;

import android.content.Context;

import app.listener.ActionClickListener;

import com.google.android.material.textfield.TextInputEditText;

public class InputDialog extends BaseDialog {
	public final Callback callback;

	public InputDialog(Context context, Callback callback) {
		super(context);
		this.callback = callback;
		binding.input = add(new TextInputEditText(context));
		binding.confirm = button("OK", new ActionClickListener(this, 14));
	}

	public interface Callback {
		void onInput(String text);
	}
}
