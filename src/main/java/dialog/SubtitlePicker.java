/*
 * Passes a file choice back to the subtitle dialog: the path goes to the dialog's listener, then
 * the dialog closes, so dialog must be set before any choice arrives.
 */
package dialog;

import chooser.FileChooser;
import control.PlaybackHelper;

import java.io.File;

public class SubtitlePicker {

	public PlaybackHelper players;
	public SubtitleDialog dialog;
	public FileChooser chooser;

	public void onChoosePath(String path, File file) {
		dialog.listener.setSubtitle(path);
		dialog.dismiss();
	}
}
