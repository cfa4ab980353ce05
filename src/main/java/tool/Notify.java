/*
 * Shows a short toast with the given text, using the application instance as context.
 */
package tool;

import android.widget.Toast;

import com.lvdoui6.android.tv.App;

public class Notify {

	public static void show(String text) {
		Toast.makeText(App.instance, text, Toast.LENGTH_SHORT).show();
	}
}
