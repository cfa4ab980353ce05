/*
 * Holds a live config's timeout text and channel list. getTimeoutText returns the raw text and
 * getTimeout parses it, so the default empty text or any non-number throws NumberFormatException.
 * channels starts as an empty list.
 */
package live;

import java.util.ArrayList;
import java.util.List;

import bean.ChannelEntry;

public class LiveConfig {

	private String timeout = "";
	private List<ChannelEntry> channels = new ArrayList<>();

	public String getTimeoutText() {
		return timeout;
	}

	public int getTimeout() {
		return Integer.parseInt(timeout);
	}

	public List<ChannelEntry> getChannels() {
		return channels;
	}
}
