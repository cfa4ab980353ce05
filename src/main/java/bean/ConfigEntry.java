/*
 * Immutable pair of a URL and an integer type, created only through the static factory of.
 */
package bean;

public class ConfigEntry {

	public final String url;
	public final int type;

	private ConfigEntry(String url, int type) {
		this.url = url;
		this.type = type;
	}

	public static ConfigEntry of(String url, int type) {
		return new ConfigEntry(url, type);
	}
}
