/*
 * Dialog click handler that copies the crash details for the activity's current intent to the
 * system clipboard as plain text labelled "error", whichever dialog button was pressed.
 */
package action;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;

import crash.CrashHandler;

public class ErrorDialogAction implements DialogInterface.OnClickListener {
	private final Activity activity;

	public ErrorDialogAction(Activity activity, int kind) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("error", CrashHandler.getErrorDetails(activity, activity.getIntent())));
	}
}
