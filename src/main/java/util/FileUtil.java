/*
 * App file locations. getRootDir is the external app files directory, which is null when external
 * storage is unavailable. getCacheFile names a file in the internal cache, and getWall names
 * internal files "wallpaper_" plus the index, such as wallpaper_0.
 */
package util;

import com.lvdoui6.android.tv.App;

import java.io.File;

public class FileUtil {

	public static File getRootDir() {
		return App.instance.getExternalFilesDir(null);
	}

	public static File getCacheFile(String name) {
		return new File(App.instance.getCacheDir(), name);
	}

	public static File getWall(int index) {
		return new File(App.instance.getFilesDir(), "wallpaper_" + index);
	}
}
