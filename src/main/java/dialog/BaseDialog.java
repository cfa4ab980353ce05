/*
 * Base for dialogs built in code. Subclasses append views and buttons to a vertical layout. show
 * wraps that layout in a scroll view and an AlertDialog, built once and then reused. Binding holds
 * the optional fields that subclasses fill in.
 */
package dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import app.view.BaseHolder;
import screen.ButtonColumn;

public class BaseDialog {
	public final Binding binding = new Binding();
	public final LinearLayout layout;
	public AlertDialog dialog;

	public BaseDialog(Context context) {
		layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
	}

	protected <T extends View> T add(T view) {
		layout.addView(view);
		return view;
	}

	protected Button button(String text, View.OnClickListener listener) {
		return ButtonColumn.add(layout, text, listener);
	}

	public void show() {
		// Built only on the first show, and later calls reuse the same dialog. Because the layout
		// is shared, views added after the first show still appear.
		if (dialog == null) {
			NestedScrollView scroll = new NestedScrollView(layout.getContext());
			scroll.addView(layout);
			dialog = new AlertDialog.Builder(layout.getContext()).setView(new BaseHolder(scroll, null, 7).getRoot()).create();
		}
		dialog.show();
	}

	public void dismiss() {
		// show must have been called first, since dialog is null until then.
		dialog.dismiss();
	}

	public static class Binding {
		public EditText input;
		public EditText account;
		public EditText password;
		public Button confirm;
		public Button cancel;
	}
}
