/*
 * Text-editing dialog prefilled with the given text. Its OK and Cancel buttons are bound to
 * listeners that receive this dialog, and the Callback is kept in a public field.
 */
package dialog;

import android.content.Context;

import app.listener.ActionClickListener;
import app.listener.DialogClickListener;

import com.lvdoui6.android.tv.ui.custom.CustomEditText;

public class EditDialog extends BaseDialog {
	public final Callback callback;

	public EditDialog(Context context, String text, Callback callback) {
		super(context);
		this.callback = callback;
		binding.input = add(new CustomEditText(context));
		// A null text leaves the field empty.
		binding.input.setText(text);
		binding.confirm = button("OK", new DialogClickListener(this, 10));
		binding.cancel = button("Cancel", new ActionClickListener(this, 15));
	}

	public interface Callback {
		void onEdit(String text);
	}
}
