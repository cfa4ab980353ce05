/*
 * A dialog with a Download button on a DialogClickListener (code 3) and a Cancel button on an
 * ActionClickListener (code 20). close only dismisses it, and downloading starts false.
 */
package dialog;

import android.content.Context;

import app.listener.ActionClickListener;
import app.listener.DialogClickListener;

public class X5Dialog extends BaseDialog {
	public boolean downloading;

	public X5Dialog(Context context) {
		super(context);
		binding.confirm = button("Download", new DialogClickListener(this, 3));
		binding.cancel = button("Cancel", new ActionClickListener(this, 20));
	}

	public void close() {
		dismiss();
	}
}
