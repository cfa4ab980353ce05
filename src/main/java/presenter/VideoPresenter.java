/*
 * Keeps the owner object and ViewStyle it is built with, both fixed at construction.
 */
package presenter;

import bean.ViewStyle;

public class VideoPresenter {

	public final Object owner;
	public final ViewStyle style;

	public VideoPresenter(Object owner, ViewStyle style) {
		this.owner = owner;
		this.style = style;
	}
}
