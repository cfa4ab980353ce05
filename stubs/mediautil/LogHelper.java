// Stand-in for media3's log wrapper.
package mediautil;

import android.util.Log;

public final class LogHelper {
	public static void warn(String tag, String message) {
		Log.w(tag, message);
	}
}
