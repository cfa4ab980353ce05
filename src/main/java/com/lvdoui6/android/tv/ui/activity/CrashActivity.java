package com.lvdoui6.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import app.listener.DialogClickListener;

import prefs.Prefs;

public class CrashActivity extends Activity {
	public Button restart;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		restart = new Button(this);
		restart.setText("Restart");
		restart.setOnClickListener(new DialogClickListener(this, 5));
		setContentView(restart);
	}

	public void reset(int type) {
		Prefs.remove(type == 0 ? "app_urls" : "custom_config");
	}
}
