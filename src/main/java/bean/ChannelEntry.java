package bean;

public class ChannelEntry {

	private String url = "";
	private String msg = "";
	private Integer mode = 0;
	private String playUrl;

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
