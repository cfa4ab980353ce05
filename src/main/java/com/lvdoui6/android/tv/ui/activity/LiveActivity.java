/*
 * Live channel screen. On a pool thread it fetches JSON from the stored "live_url" and parses it
 * into a LiveConfig. Back on the main thread it adds one clickable row per channel below a status
 * line. Clicking a row hands the channel to an ActionDispatcher. Load failures and "live" relay
 * messages appear in the status text.
 */
package com.lvdoui6.android.tv.ui.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lvdoui6.android.tv.App;

import app.dispatch.ActionDispatcher;
import bean.ChannelEntry;
import config.SiteConfig;
import event.LiveEvent;
import live.LiveConfig;
import live.LiveLoader;
import message.Envelope;
import relay.Relay;
import store.Prefs;
import ui.HostActivity;

public class LiveActivity extends HostActivity implements Relay.Sink {

	public LiveLoader loader = new LiveLoader();
	public TextView info;

	/**
	 * Starts as an empty LiveConfig, so getLiveConfig returns non-null before loading finishes.
	 */
	public LiveConfig liveConfig = new LiveConfig();
	public LinearLayout list;

	public LiveConfig getLiveConfig() {
		return liveConfig;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		list = new LinearLayout(this);
		list.setOrientation(LinearLayout.VERTICAL);
		list.addView(info = new TextView(this));
		setContentView(list);
		Relay.register(this);
		App.execute(() -> {
			try {
				// The fetch and the parse run off the main thread; the view update is posted back
				// because views may only be changed on the main thread.
				LiveConfig config = App.instance.gson.fromJson(SiteConfig.fetch(Prefs.getString("live_url")), LiveConfig.class);
				App.post(() -> setConfig(config));
			} catch (Exception e) {
				// Any exception from fetching or parsing is reported through LiveEvent instead of
				// reaching the thread.
				LiveEvent.show(e.toString());
			}
		});
	}

	@Override
	protected void onDestroy() {
		Relay.unregister(this);
		super.onDestroy();
	}

	/**
	 * Rows are appended to the existing list, so the status line stays at the top.
	 */
	public void setConfig(LiveConfig config) {
		liveConfig = config;
		for (ChannelEntry channel : config.getChannels()) {
			TextView row = new TextView(this);
			row.setText(channel.getName());
			row.setOnClickListener(view -> setChannel(channel));
			list.addView(row);
		}
	}

	public void setChannel(ChannelEntry channel) {
		new ActionDispatcher(this, 9).onChanged(channel);
	}

	@Override
	public void deliver(Envelope envelope) {
		if ("live".equals(envelope.type)) {
			// Shows the text when it is present, otherwise "Error " plus the code; for example,
			// code 404 gives "Error 404".
			info.setText(envelope.text != null ? envelope.text : "Error " + envelope.code);
		}
	}
}
