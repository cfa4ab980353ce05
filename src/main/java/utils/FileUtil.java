/*
 * Re-exposes util.FileUtil's static helpers in this package with nothing added.
 */
package utils;

public class FileUtil extends util.FileUtil {
}
