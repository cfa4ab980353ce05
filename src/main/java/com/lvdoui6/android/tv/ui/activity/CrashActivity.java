/*
 * Crash screen that adds a Restart button below the default error layout and can clear one of two
 * stored preference keys.
 */
package com.lvdoui6.android.tv.ui.activity;

import android.os.Bundle;
import android.widget.Button;

import app.listener.DialogClickListener;

import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;

import prefs.Prefs;
import screen.ButtonColumn;

public class CrashActivity extends DefaultErrorActivity {
	public Button restart;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		restart = ButtonColumn.add(layout, "Restart", new DialogClickListener(this, 5));
	}

	public void reset(int type) {
		// Type 0 removes "app_urls"; any other value removes "custom_config".
		Prefs.remove(type == 0 ? "app_urls" : "custom_config");
	}
}
