/*
 * A dialog bound to a HostActivity with an Allow button on an ActionClickListener (code 11) and a
 * Cancel button on a DialogClickListener (code 8); the activity is kept in a public final field.
 */
package dialog;

import app.listener.ActionClickListener;
import app.listener.DialogClickListener;

import ui.HostActivity;

public class PermissionDialog extends BaseDialog {
	public final HostActivity activity;

	public PermissionDialog(HostActivity activity) {
		super(activity);
		this.activity = activity;
		binding.confirm = button("Allow", new ActionClickListener(this, 11));
		binding.cancel = button("Cancel", new DialogClickListener(this, 8));
	}
}
