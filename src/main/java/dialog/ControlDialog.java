/*
 * Playback control dialog that uses the activity's PlaybackHelper. A Play/Pause listener receives
 * this dialog, and the subtitle entry opens a SubtitleDialog with the activity passed as its
 * listener.
 */
package dialog;

import android.app.Dialog;

import app.listener.ActionClickListener;
import com.lvdoui6.android.tv.ui.activity.VideoActivity;
import control.PlaybackHelper;
import screen.ButtonColumn;

public class ControlDialog extends Dialog {

	public final PlaybackHelper helper;

	public ControlDialog(VideoActivity activity) {
		super(activity);
		helper = activity.players;
		setContentView(ButtonColumn.create(activity, "Play/Pause|Subtitle", new ActionClickListener(this, 17), view -> new SubtitleDialog(activity, this, activity).show()));
	}

	public void hideControls() {
		dismiss();
	}
}
