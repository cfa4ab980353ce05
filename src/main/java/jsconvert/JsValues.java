/*
 * Serializes any object to a JSON string through the app-wide gson instance.
 */
package jsconvert;

import com.lvdoui6.android.tv.App;

public final class JsValues {
	public static String wrap(Object data) {
		return App.instance.gson.toJson(data);
	}
}
