/*
 * Receives a list of strings for a VideoActivity and posts a TaskRunner (code 15) with this
 * callback and the list through App.post, instead of handling the list inside onItems.
 */
package screen;

import app.dispatch.TaskRunner;
import com.lvdoui6.android.tv.App;
import com.lvdoui6.android.tv.ui.activity.VideoActivity;

import java.util.List;

public class VideoResultCallback {

	public final VideoActivity activity;

	public VideoResultCallback(VideoActivity activity) {
		this.activity = activity;
	}

	public void onItems(List<String> items) {
		App.post(new TaskRunner(this, items, 15));
	}
}
