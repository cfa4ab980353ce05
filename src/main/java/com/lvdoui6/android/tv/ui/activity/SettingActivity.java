/*
 * Settings screen with a config button, a service button and a button column that opens the danmu
 * and cast settings screens.
 */
package com.lvdoui6.android.tv.ui.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import app.dispatch.ActionDispatcher;
import app.listener.ActionClickListener;
import app.view.BaseHolder;
import box.newxinghuotv.com.R;
import screen.ButtonColumn;
import ui.HostActivity;

public class SettingActivity extends HostActivity {

	public Button config;
	public Button service;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout root = new LinearLayout(this);
		root.addView(config = new Button(this));
		root.addView(service = new Button(this));
		// Text comes from string resources, so it follows the device locale.
		config.setText(R.string.setting_config);
		service.setText(R.string.setting_service);
		// The config action goes through BaseHolder's request for the storage-write permission,
		// with an ActionDispatcher given to request as the follow-up.
		config.setOnClickListener(view -> new BaseHolder(this).requestPermissions("android.permission.WRITE_EXTERNAL_STORAGE").request(new ActionDispatcher(this, 0)));
		service.setOnClickListener(new ActionClickListener(this, 7));
		root.addView(ButtonColumn.create(this, getString(R.string.setting_screens), ButtonColumn.opens(this, SettingDanmuActivity.class), ButtonColumn.opens(this, CastActivity.class)));
		setContentView(root);
	}
}
