/*
 * Confirmation dialog with OK and Cancel buttons, each bound to a listener that receives this
 * dialog; the caller's Callback is stored in a public field.
 */
package dialog;

import android.content.Context;

import app.listener.ActionClickListener;
import app.listener.DialogClickListener;

public class ConfirmDialog extends BaseDialog {
	public final Callback callback;

	public ConfirmDialog(Context context, Callback callback) {
		super(context);
		this.callback = callback;
		binding.confirm = button("OK", new DialogClickListener(this, 11));
		binding.cancel = button("Cancel", new ActionClickListener(this, 16));
	}

	public interface Callback {
		void onConfirm();
	}
}
