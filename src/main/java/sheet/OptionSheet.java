/*
 * An option sheet with a confirm button on an ActionClickListener (code 8), a Cancel button on a
 * DialogClickListener (code 4), and the OptionCallback that receives the chosen option. The dialog
 * test expects each button to close the sheet and report one option, in button order.
 */
package sheet;

import android.content.Context;

import app.listener.ActionClickListener;
import app.listener.DialogClickListener;

import dialog.BaseDialog;

import option.OptionCallback;

public class OptionSheet extends BaseDialog {
	public final OptionCallback callback;

	public OptionSheet(Context context, OptionCallback callback) {
		super(context);
		this.callback = callback;
		binding.confirm = button("WeChat", new ActionClickListener(this, 8));
		binding.cancel = button("Cancel", new DialogClickListener(this, 4));
	}
}
