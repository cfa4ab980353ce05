/*
 * Playback screen. It takes the "url" extra, splits it on "#" into episodes, plays the first
 * through PlaybackHelper and passes the whole list to a VideoResultCallback. A Controls button
 * opens a ControlDialog. The activity stores the subtitle path chosen in SubtitleDialog and can
 * refresh a hidden episode panel after a delay.
 */
package com.lvdoui6.android.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lvdoui6.android.tv.App;
import control.PlaybackHelper;
import dialog.ControlDialog;
import dialog.SubtitleDialog;
import screen.ButtonColumn;
import screen.VideoResultCallback;
import ui.HostActivity;

import java.util.Arrays;

public class VideoActivity extends HostActivity implements SubtitleDialog.Listener {

	public final Binding binding = new Binding();
	public final androidx.leanback.widget.a_2 episodeAdapter = new androidx.leanback.widget.a_2(null);
	public final PlaybackHelper players = new PlaybackHelper();
	public String subtitle;

	public static void start(Activity activity, String url, boolean history) {
		activity.startActivity(new Intent(activity, VideoActivity.class).putExtra("url", url));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout root = ButtonColumn.create(this, "Controls", view -> new ControlDialog(this).show());
		binding.episodePanel = new TextView(this);
		// 8 is View.GONE, so the panel starts hidden and takes no space.
		binding.episodePanel.setVisibility(8);
		root.addView(binding.episodePanel);
		setContentView(root);
		// Requires the "url" extra. "a#b#c" gives episodes a, b and c, and a string without "#"
		// gives just itself, so index 0 always exists.
		String[] episodes = getIntent().getStringExtra("url").split("#");
		players.play(episodes[0]);
		new VideoResultCallback(this).onItems(Arrays.asList(episodes));
	}

	public void scheduleUpdate(long delay) {
		// The items are joined one per line when the delay ends, not when this is called, so list
		// changes made in between are included.
		App.postDelayed(() -> binding.episodePanel.setText(TextUtils.join("\n", episodeAdapter.items)), delay);
	}

	@Override
	public void setSubtitle(String path) {
		subtitle = path;
	}

	public static class Binding {
		public TextView episodePanel;
	}
}
