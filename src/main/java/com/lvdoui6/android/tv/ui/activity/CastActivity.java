/*
 * Screen with one focusable value view: its text is set from a static call, and D-pad down presses
 * on it go to an ActionDispatcher.
 */
package com.lvdoui6.android.tv.ui.activity;

import android.os.Bundle;

import app.dispatch.ActionDispatcher;
import databinding.CastSettingsBinding;
import ui.HostActivity;
import v4.a_2;

public class CastActivity extends HostActivity {

	public static class Binding {
		public a_2 settings;
	}

	public final Binding binding = new Binding();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CastSettingsBinding settings = new CastSettingsBinding(this);
		binding.settings = settings;
		settings.value.setText(String.valueOf(com.bumptech.glide.f_2.V()));
		settings.value.setDownListener(new ActionDispatcher(this, 0));
		setContentView(settings.getRoot());
	}

	/**
	 * Casts back to CastSettingsBinding because the binding field is typed as a_2, then uses the
	 * value directly as the text size.
	 */
	public void applyValue(int value) {
		((CastSettingsBinding) binding.settings).value.setTextSize(value);
	}
}
