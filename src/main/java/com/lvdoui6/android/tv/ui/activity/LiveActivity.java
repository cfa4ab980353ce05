package com.lvdoui6.android.tv.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import app.dispatch.ActionDispatcher;
import bean.ChannelEntry;
import live.LiveConfig;
import live.LiveLoader;
import message.Envelope;
import relay.Relay;
import ui.HostActivity;

public class LiveActivity extends HostActivity implements Relay.Sink {

	public LiveLoader loader = new LiveLoader();
	public TextView info;

	public LiveConfig getLiveConfig() {
		return new LiveConfig();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		info = new TextView(this);
		setContentView(info);
		Relay.register(this);
	}

	@Override
	protected void onDestroy() {
		Relay.unregister(this);
		super.onDestroy();
	}

	public void setChannel(ChannelEntry channel) {
		new ActionDispatcher(this, 9).onChanged(channel);
	}

	@Override
	public void deliver(Envelope envelope) {
		if ("live".equals(envelope.type)) {
			info.setText(envelope.text != null ? envelope.text : "Error " + envelope.code);
		}
	}
}
