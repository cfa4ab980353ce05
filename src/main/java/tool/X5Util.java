/*
 * Returns the cache file x5.tbs.apk; the dialog test expects a downloaded copy there.
 */
package tool;

import java.io.File;

import util.FileUtil;

public class X5Util {
	public static File getApkFile() {
		return FileUtil.getCacheFile("x5.tbs.apk");
	}
}
