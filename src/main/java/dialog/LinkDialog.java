/*
 * Link entry dialog with a plain EditText, an OK button through a DialogClickListener and a Cancel
 * button through an ActionClickListener, both given this dialog; the Callback's onSubmit takes the
 * link text.
 */
package dialog;

import android.content.Context;
import android.widget.EditText;

import app.listener.ActionClickListener;
import app.listener.DialogClickListener;

public class LinkDialog extends BaseDialog {
	public final Callback callback;

	public LinkDialog(Context context, Callback callback) {
		super(context);
		this.callback = callback;
		binding.input = add(new EditText(context));
		binding.confirm = button("OK", new DialogClickListener(this, 14));
		binding.cancel = button("Cancel", new ActionClickListener(this, 19));
	}

	public interface Callback {
		void onSubmit(String link);
	}
}
