// Stand-in for the file chooser storage helper: the external storage path.
package files;

import android.content.Context;
import android.os.Environment;

public class StorageUtil {

	public static String getStoragePath(Context context, boolean removable) {
		// Ignores removable, which the library honours.
		return Environment.getExternalStorageDirectory().getAbsolutePath();
	}
}
