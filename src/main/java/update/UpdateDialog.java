/*
 * An update dialog with an inflated ViewWrapper view as its first content and an Update button on
 * an ActionClickListener (code 6). Its url field asks Api for the file URL of update.apk when the
 * dialog is built. The dialog test expects that first child to be a ProgressBar.
 */
package update;

import android.content.Context;
import android.view.LayoutInflater;

import api.Api;

import app.listener.ActionClickListener;
import app.view.ViewWrapper;

import dialog.BaseDialog;

public class UpdateDialog extends BaseDialog {
	public final String url = Api.Holder.instance.getFileUrl("update.apk");

	public UpdateDialog(Context context) {
		super(context);
		add(ViewWrapper.inflate(LayoutInflater.from(context)).getRoot());
		binding.confirm = button("Update", new ActionClickListener(this, 6));
	}
}
