// Stand-in for the file chooser permission registry: callbacks by request code.
package com.obsez.android.lib.filechooser.permissions;

import chooser.ChooserPermissionListener;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class a_2 {

	public static final Random b = new Random();
	public static final Map<Integer, ChooserPermissionListener> a = new HashMap<>();
}
