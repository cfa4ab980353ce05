/*
 * Builds server URLs from a base URL stored in preferences under "api_url", with a local default,
 * shared through a static holder instance.
 */
package api;

import store.Prefs;

public class Api {

	public static class Holder {
		public static final Api instance = new Api();
	}

	public String getBaseUrl() {
		return Prefs.getString("api_url", "http://localhost:8080");
	}

	public String getServiceUrl(int tab) {
		return getBaseUrl() + "/service?tab=" + tab;
	}

	public String getFileUrl(String path) {
		// Ensures exactly one joining slash: "a.txt" and "/a.txt" both give base + "/a.txt".
		return getBaseUrl() + (path.startsWith("/") ? path : "/" + path);
	}
}
