/*
 * Channel record read from configuration; url and msg start as empty strings and mode as 0, while
 * name and playUrl start as null.
 */
package bean;

public class ChannelEntry {

	private String name;
	private String url = "";
	private String msg = "";
	private Integer mode = 0;
	private String playUrl;

	public String getName() {
		return name;
	}

	public String getUrl() {
		return url;
	}

	public String getMsg() {
		return msg;
	}

	public Integer getMode() {
		return mode;
	}

	public String getPlayUrl() {
		return playUrl;
	}
}
