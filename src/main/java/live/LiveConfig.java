package live;

import store.Prefs;

public class LiveConfig {

	public String getTimeoutText() {
		return Prefs.getString("live_timeout");
	}

	public int getTimeout() {
		return Integer.parseInt(getTimeoutText());
	}
}
