// Stand-in for the file chooser permission screen: requests, then tells the callback of a grant.
package com.obsez.android.lib.filechooser.permissions;

import android.app.Activity;
import android.os.Bundle;

public class PermissionActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestPermissions(getIntent().getStringArrayExtra("PERMISSIONS"), getIntent().getIntExtra("REQUEST_CODE", 0));
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
		if (results[0] == 0) {
			a_2.a.remove(requestCode).onGranted(permissions);
		}
		finish();
	}
}
