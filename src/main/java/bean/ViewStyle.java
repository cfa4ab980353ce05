/*
 * Wraps a layout type string; defaults() builds a new "rect" instance on every call.
 */
package bean;

public class ViewStyle {

	private String type;

	public ViewStyle(String type) {
		this.type = type;
	}

	public static ViewStyle defaults() {
		return new ViewStyle("rect");
	}

	public String getType() {
		return type;
	}
}
