/*
 * Builds a message from a string resource and an error: resource text "Failed" and error message
 * "boom" give "Failed: boom", and a null error message shows as "null".
 */
package utils;

import com.lvdoui6.android.tv.App;

public class ErrorUtil {

	public static String getMessage(int resId, Throwable error) {
		return App.instance.getString(resId) + ": " + error.getMessage();
	}
}
