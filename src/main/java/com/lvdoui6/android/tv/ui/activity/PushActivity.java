/*
 * Screen holding a single "Paste link" button whose click goes to a DialogClickListener bound to
 * this activity.
 */
package com.lvdoui6.android.tv.ui.activity;

import android.os.Bundle;

import app.listener.DialogClickListener;
import screen.ButtonColumn;
import ui.HostActivity;

public class PushActivity extends HostActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ButtonColumn.create(this, "Paste link", new DialogClickListener(this, 6)));
	}
}
