/*
 * A plain Dialog whose content is a two-button column from ButtonColumn.create. The labels "Local
 * file|Online" are matched by position to an ActionClickListener (code 18) and a
 * DialogClickListener (code 13). It keeps the activity, the ControlDialog and a Listener, and
 * startForResult forwards to the activity, so any result is delivered to that activity.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import app.listener.ActionClickListener;
import app.listener.DialogClickListener;
import screen.ButtonColumn;

public class SubtitleDialog extends Dialog {

	public final Activity activity;
	public final ControlDialog controller;
	public final Listener listener;

	public SubtitleDialog(Activity activity, ControlDialog controller, Listener listener) {
		super(activity);
		this.activity = activity;
		this.controller = controller;
		this.listener = listener;
		setContentView(ButtonColumn.create(activity, "Local file|Online", new ActionClickListener(this, 18), new DialogClickListener(this, 13)));
	}

	public void startForResult(Intent intent, int requestCode) {
		activity.startActivityForResult(intent, requestCode);
	}

	/**
	 * Receives the chosen subtitle path; SubtitlePicker.onChoosePath calls it just before
	 * dismissing the dialog.
	 */
	public interface Listener {
		void setSubtitle(String path);
	}
}
