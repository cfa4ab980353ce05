/*
 * Starts live playback. fetch runs a LiveFetchTask on the app executor, and play posts the URL to
 * the loader's own PlaybackHelper through App.post. shouldSkip is true for any URL not starting
 * with "http", and that prefix also covers "https".
 */
package live;

import api.Api;
import bean.ChannelEntry;
import com.lvdoui6.android.tv.App;
import control.PlaybackHelper;

public class LiveLoader {

	public String apiUrl;
	public final PlaybackHelper player = new PlaybackHelper();

	public static String apiBase() {
		return Api.Holder.instance.getBaseUrl() + "/live?";
	}

	public void play(String url, boolean fetched) {
		App.post(() -> player.play(url));
	}

	public boolean shouldSkip(String url) {
		return !url.startsWith("http");
	}

	public void fetch(ChannelEntry channel, int timeout) {
		App.execute(new LiveFetchTask(this, channel, timeout));
	}
}
