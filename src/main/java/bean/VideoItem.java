/*
 * Video item record; getStyle prefers the item's own style and otherwise returns the caller's,
 * which may itself be null.
 */
package bean;

public class VideoItem {

	private String id;
	private String name;
	private String pic;
	private String remarks;
	public ViewStyle style;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getPic() {
		return pic;
	}

	public String getRemarks() {
		return remarks;
	}

	public ViewStyle getStyle(ViewStyle style) {
		return this.style != null ? this.style : style;
	}
}
