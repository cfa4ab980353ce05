package com.lvdoui6.android.tv.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import app.listener.ActionClickListener;
import box.newxinghuotv.com.R;
import ui.HostActivity;

/**
 * Single text view whose label shows on or off according to a static boolean call; its click is
 * handled by an ActionClickListener bound to this activity.
 */
public class SettingDanmuActivity extends HostActivity {

	public static class Binding {
		public TextView loadText;
	}

	public final Binding binding = new Binding();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding.loadText = new TextView(this);
		binding.loadText.setText(com.bumptech.glide.f_2.j0() ? R.string.setting_on : R.string.setting_off);
		binding.loadText.setOnClickListener(new ActionClickListener(this, 10));
		setContentView(binding.loadText);
	}
}
