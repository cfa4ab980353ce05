/*
 * Home screen: on create it builds a vertical column of status text, category tabs, navigation
 * buttons, a progress area and a content container, then loads the site configuration on a pool
 * thread. ConfigCallback receives the outcome. On success it starts the wallpaper load, shows a
 * notice dialog when one is configured and fetches the home site's page for homeObserver; on
 * failure it puts the message in the status text. Pager rebuilds the category tabs, and tapping
 * one opens a VideoFragment for that category in the container. While registered, relay messages
 * of type "home" also update the status text.
 */
package com.lvdoui6.android.tv.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.leanback.widget.a_2;

import com.lvdoui6.android.tv.App;

import app.dispatch.ActionDispatcher;
import app.dispatch.TaskRunner;
import bean.PageResult;
import bean.Site;
import bean.TypeEntry;
import box.newxinghuotv.com.R;
import callback.Callback;
import config.SiteConfig;
import config.WallConfig;
import dialog.NoticeDialog;
import fragment.HomeFragment;
import fragment.VideoFragment;
import message.Envelope;
import observe.DataObserver;
import relay.Relay;
import screen.ButtonColumn;
import ui.HostActivity;
import util.FileUtil;

public class HomeActivity extends HostActivity implements Relay.Sink, WallConfig.Listener {

	/**
	 * Holds the activity explicitly. Its methods touch views, and SiteConfig.load delivers its
	 * outcome through App.post, which runs them on the main thread.
	 */
	public static class ConfigCallback extends Callback {

		/**
		 * Passed to the notice dialog; it keeps the enclosing ConfigCallback and overrides
		 * nothing, so both of its methods do nothing.
		 */
		public static class NoticeCallback extends Callback {
			public final ConfigCallback this$1;

			public NoticeCallback(ConfigCallback callback) {
				this.this$1 = callback;
			}
		}

		public final HomeActivity this$0;

		public ConfigCallback(HomeActivity activity) {
			this.this$0 = activity;
		}

		@Override
		public void success() {
			// The wallpaper load runs in the background; any error it reports is passed on to this
			// callback's error, which shows the message.
			this$0.wallConfig.load(new Callback() {
				@Override
				public void error(String msg) {
					ConfigCallback.this.error(msg);
				}
			});
			// The dialog appears only when the loaded notice is non-empty; getNotice turns a null
			// notice into an empty string.
			if (!SiteConfig.Holder.INSTANCE.getNotice().isEmpty()) new NoticeDialog(this$0, new NoticeCallback(this)).show();
			// getHome resolves the configured home key to a Site, falling back to the first site.
			// That site's home URL is fetched and parsed on a pool thread, and the result is
			// handed to homeObserver.
			SiteConfig.fetchPage(this$0.getHome().getHome(), this$0.homeObserver);
		}

		@Override
		public void error(String msg) {
			this$0.info.setText(msg);
		}
	}

	public static class Pager {
		public final HomeActivity this$0;

		public Pager(HomeActivity activity) {
			this.this$0 = activity;
		}

		/**
		 * Clears the old tabs first, so repeated calls do not duplicate them. The loop starts at
		 * index 1, so index 0 never gets a tab, and each tab's click keeps its own TypeEntry.
		 */
		public void refresh() {
			this$0.tabs.removeAllViews();
			for (int i = 1; i < this$0.typeAdapter.e(); i++) {
				TypeEntry type = (TypeEntry) this$0.typeAdapter.a(i);
				TextView tab = new TextView(this$0);
				tab.setText(type.getTypeName());
				tab.setFocusable(true);
				tab.setOnClickListener(view -> this$0.openType(type));
				this$0.tabs.addView(tab);
			}
		}
	}

	public PageResult pageResult;
	public final a_2 typeAdapter = new a_2(null);
	public final Pager pager = new Pager(this);
	public final WallConfig wallConfig = new WallConfig(this);
	/**
	 * Passed to SiteConfig.fetchPage as the observer for the parsed home page.
	 */
	public final DataObserver homeObserver = new ActionDispatcher(this, 8);
	public TextView info;
	public LinearLayout tabs;
	public FrameLayout container;
	public VideoFragment videoFragment;
	private HomeFragment homeFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		root.addView(info = new TextView(this));
		root.addView(tabs = new LinearLayout(this));
		root.addView(ButtonColumn.create(this, getString(R.string.home_screens), ButtonColumn.opens(this, LiveActivity.class), ButtonColumn.opens(this, SearchActivity.class),
				ButtonColumn.opens(this, SettingActivity.class), ButtonColumn.opens(this, PushActivity.class)));
		homeFragment = new HomeFragment(this);
		// The fragment's progress layout sits in the column just above the content container.
		root.addView(homeFragment.binding.progressLayout);
		root.addView(container = new FrameLayout(this));
		setContentView(root);
		typeAdapter.g(getTitle());
		// Paired with the unregister in onDestroy so the relay stops delivering to a destroyed
		// activity.
		Relay.register(this);
		// Called last so that info exists before ConfigCallback.error can write to it.
		initConfig();
	}

	@Override
	protected void onDestroy() {
		Relay.unregister(this);
		super.onDestroy();
	}

	public void initConfig() {
		App.execute(new TaskRunner(SiteConfig.Holder.INSTANCE, new ConfigCallback(this), 11));
	}

	public Site getHome() {
		return SiteConfig.Holder.INSTANCE.getHome();
	}

	public HomeFragment getHomeFragment() {
		return homeFragment;
	}

	public void updateFocus() {
		// Does nothing when no tabs exist.
		if (tabs.getChildCount() > 0) tabs.getChildAt(0).requestFocus();
	}

	/**
	 * Each call builds a new VideoFragment, replaces whatever the container showed and loads page
	 * "1" of the chosen category; the home site key and the type id go in as arguments.
	 */
	public void openType(TypeEntry type) {
		Bundle args = new Bundle();
		args.putString("key", getHome().getKey());
		args.putString("typeId", type.getTypeId());
		videoFragment = new VideoFragment(this, args);
		container.removeAllViews();
		container.addView(videoFragment.binding.root);
		videoFragment.loadPage(type.getTypeId(), "1");
	}

	@Override
	public void deliver(Envelope envelope) {
		// Calling equals on the constant tolerates a null type; messages of any other type are
		// ignored.
		if ("home".equals(envelope.type)) info.setText(envelope.text);
	}

	@Override
	public void onWallChanged() {
		// Posted to the main thread because the listener may be called from a pool thread.
		// createFromPath returns null if the file at wallpaper index 0 cannot be decoded, and a
		// null drawable clears the background.
		App.post(() -> getWindow().setBackgroundDrawable(Drawable.createFromPath(FileUtil.getWall(0).getPath())));
	}
}
