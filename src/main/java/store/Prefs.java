/*
 * Static access to the app's private "prefs" SharedPreferences file. Every getter and setter looks
 * the file up again through App.instance, so App.instance must be set before any call. Writes use
 * apply, which updates the in-memory values at once and saves to disk in the background, so a get
 * straight after a put already sees the new value.
 */
package store;

import android.content.Context;
import android.content.SharedPreferences;

import com.lvdoui6.android.tv.App;

public class Prefs {

	private static SharedPreferences getPrefs() {
		return App.instance.getSharedPreferences("prefs", Context.MODE_PRIVATE);
	}

	/**
	 * Missing keys read as the empty string; the crash test relies on this after restart removes
	 * app_urls.
	 */
	public static String getString(String key) {
		return getString(key, "");
	}

	public static String getString(String key, String defValue) {
		return getPrefs().getString(key, defValue);
	}

	/**
	 * Reading a key stored with a different type makes SharedPreferences throw ClassCastException.
	 */
	public static int getInt(String key, int defValue) {
		return getPrefs().getInt(key, defValue);
	}

	public static boolean getBoolean(String key, boolean defValue) {
		return getPrefs().getBoolean(key, defValue);
	}

	public static void putString(String key, String value) {
		getPrefs().edit().putString(key, value).apply();
	}

	public static void putInt(String key, int value) {
		getPrefs().edit().putInt(key, value).apply();
	}

	public static void putBoolean(String key, boolean value) {
		getPrefs().edit().putBoolean(key, value).apply();
	}

	public static void remove(String key) {
		getPrefs().edit().remove(key).apply();
	}
}
