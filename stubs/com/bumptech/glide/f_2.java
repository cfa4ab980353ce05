// Stand-in for the settings accessor shipped in this package: each value is a stored preference.
package com.bumptech.glide;

import store.Prefs;

public class f_2 {

	public static int G() {
		return Prefs.getInt("home_ui", 1);
	}

	public static int V() {
		return Prefs.getInt("cast_value", 18);
	}

	public static void I0(int value) {
		Prefs.putInt("cast_value", value);
	}

	public static boolean j0() {
		return Prefs.getBoolean("danmu_load", false);
	}
}
