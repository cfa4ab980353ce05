/*
 * Screen showing a ButtonColumn built from the label "Paste link|Service" and two click listeners.
 * The static start method opens it from any activity with an explicit intent.
 */
package com.lvdoui6.android.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.listener.ActionClickListener;
import app.listener.DialogClickListener;
import screen.ButtonColumn;
import ui.HostActivity;

public class ServiceActivity extends HostActivity {

	public static void start(Activity activity) {
		activity.startActivity(new Intent(activity, ServiceActivity.class));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ButtonColumn.create(this, "Paste link|Service", new ActionClickListener(this, 9), new DialogClickListener(this, 7)));
	}
}
