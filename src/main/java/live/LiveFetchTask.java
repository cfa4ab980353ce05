/*
 * A background task that fetches one channel's content and hands it to LiveLoader.play. The same
 * timeout serves for both connect and read. An IOException is reported as a live message through
 * LiveEvent, and in that case play is never called.
 */
package live;

import bean.ChannelEntry;
import event.LiveEvent;
import tool.UrlUtil;

import java.io.IOException;

public class LiveFetchTask implements Runnable {

	private final LiveLoader loader;
	private final ChannelEntry channel;
	private final int timeout;

	public LiveFetchTask(LiveLoader loader, ChannelEntry channel, int timeout) {
		this.loader = loader;
		this.channel = channel;
		this.timeout = timeout;
	}

	@Override
	public void run() {
		String url = channel.getUrl();
		if (url.contains("&")) {
			url = loader.apiUrl;
		}
		try {
			loader.play(UrlUtil.get(url, timeout), true);
		} catch (IOException e) {
			LiveEvent.show(e.toString());
		}
	}
}
