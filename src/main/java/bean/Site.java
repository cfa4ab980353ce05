/*
 * Site definition from configuration: key, display name, home URL, category URL template, category
 * names and an optional default view style.
 */
package bean;

import java.util.List;

public class Site {

	private String key;
	private String name;
	private String home;
	private String category;
	private List<String> categories;
	private ViewStyle style;

	public String getKey() {
		return key;
	}

	public String getName() {
		return name;
	}

	public String getHome() {
		return home;
	}

	public String getCategoryUrl(String typeId, String page) {
		// Fills both placeholders: template "/list/{type}/{page}" with ("5", "2") gives
		// "/list/5/2".
		return category.replace("{type}", typeId).replace("{page}", page);
	}

	public List<String> getCategories() {
		return categories;
	}

	public ViewStyle resolveStyle(ViewStyle style) {
		// Precedence is the given style, then the site's own, then a new "rect" default, so the
		// result is never null.
		return style != null ? style : this.style != null ? this.style : ViewStyle.defaults();
	}
}
