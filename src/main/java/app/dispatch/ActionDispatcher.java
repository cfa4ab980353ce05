/*
 * Adapts one object to many callback interfaces: the constructor stores a target and a kind, and
 * each interface method casts the target to the type it expects. Only onChanged and invoke read
 * kind to choose their body. The other methods ignore kind and assume one fixed target type, so
 * the creator must pair each target with the interface that will call it. onChanged handles home
 * category pages (kind 8), live channel selection (kind 9) and paged video grids (every other
 * kind).
 */
package app.dispatch;

import android.view.Display;
import android.view.View;
import android.widget.ProgressBar;

import account.UserStore;
import app.view.ViewWrapper;
import bean.ChannelEntry;
import bean.FilterEntry;
import bean.PageResult;
import bean.TypeEntry;
import bean.VideoItem;
import bean.ViewStyle;
import config.ConfigTask;
import config.SiteConfig;
import databinding.CastSettingsBinding;
import dom.DomElement;
import dom.DomNode;
import event.HomeEvent;
import event.LiveEvent;
import fragment.HomeFragment;
import fragment.VideoFragment;
import live.LiveFetchTask;
import live.LiveLoader;
import mediacommon.AudioSettings;
import mediacommon.PlayerCore;
import mediacommon.TrackInfo;
import mediautil.ListenerGroup;
import mediautil.LogHelper;
import mediautil.ValueConsumer;
import message.Envelope;
import observe.DataObserver;
import permission.PermissionCallback;
import presenter.VideoPresenter;
import relay.Relay;
import remote.RemoteSettings;
import screen.HomeTask;
import screen.SettingTask;
import storage.KeyValueStore;
import store.Prefs;
import store.TextConverter;
import traverse.NodeWalker;
import video.FrameTiming;

import com.lvdoui6.android.tv.App;
import com.lvdoui6.android.tv.ui.activity.CastActivity;
import com.lvdoui6.android.tv.ui.activity.HomeActivity;
import com.lvdoui6.android.tv.ui.activity.LiveActivity;
import com.lvdoui6.android.tv.ui.activity.SettingActivity;
import com.lvdoui6.android.tv.ui.custom.CustomUpDownView;
import com.lvdoui6.android.tv.ui.custom.CustomVerticalGridView;
import com.lvdoui6.android.tv.ui.custom.ProgressLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.ContextAction;
import org.mozilla.javascript.tools.shell.Global;

public final class ActionDispatcher implements ListenerGroup.Action, ValueConsumer, androidx.media3.exoplayer.rtsp.b_2.a_2, FrameTiming.DisplayWatcher.Listener, CustomUpDownView.OnDownListener, DataObserver, PermissionCallback, NodeWalker, ContextAction {
	// Selects which callback body runs for the shared target.
	public final int kind;
	/**
	 * Shared by every callback; its runtime type must match the method that will be called, or the
	 * cast in that method throws ClassCastException.
	 */
	public final Object target;

	@Override
	public final void accept(Object value) {
		((Relay.Sink) target).deliver((Envelope) value);
	}

	@Override
	public final void onResult(boolean allGranted, List grantedList, List deniedList) {
		// The grant flags and both lists are ignored, so the settings config task runs whether or
		// not the permissions were granted.
		SettingActivity settingActivity = (SettingActivity) this.target;
		Objects.requireNonNull(settingActivity);
		SettingTask task = new SettingTask(settingActivity);
		// ConfigTask with kind 4 wraps the SettingTask and runs it on the App executor, not on the
		// calling thread.
		App.execute(new ConfigTask(task, 4));
	}

	@Override
	public final void onChanged(Object arg) {
		switch (this.kind) {
			case 8:
				HomeActivity homeActivity = (HomeActivity) target;
				PageResult pageResult = (PageResult) arg;
				homeActivity.pageResult = pageResult;
				List<TypeEntry> list = new ArrayList<>();
				// The outer loop walks the home's category names, so kept types follow the
				// category order, not the page's order; a type matching two categories is added
				// twice. An empty category list leaves no types.
				for (String str : homeActivity.getHome().getCategories()) {
					for (TypeEntry type : pageResult.getTypes()) {
						// Category names pass through TextConverter before the exact,
						// case-sensitive match against each type name.
						if (TextConverter.convert(str).equals(type.getTypeName())) {
							list.add(type);
						}
					}
				}
				pageResult.setTypes(list);
				// Each filter list is saved as JSON under "filter_<homeKey>_<filterKey>"; for home
				// key "a" and filter key "1" the key is "filter_a_1".
				for (Map.Entry<String, List<FilterEntry>> entry : pageResult.getFilters().entrySet()) {
					Prefs.putString("filter_" + homeActivity.getHome().getKey() + "_" + entry.getKey(), App.instance.gson.toJson(entry.getValue()));
				}
				// Filters are read back by type id, so a type also picks up filters stored under
				// its id on an earlier page load.
				for (TypeEntry type : pageResult.getTypes()) {
					String typeId = type.getTypeId();
					type.setFilters(FilterEntry.listFrom(Prefs.getString("filter_" + homeActivity.getHome().getKey() + "_" + typeId)));
				}
				if (homeActivity.typeAdapter.e() > 1) {
					androidx.leanback.widget.a_2 typeAdapter = homeActivity.typeAdapter;
					typeAdapter.l(1, typeAdapter.e() - 1);
				}
				if (pageResult.getTypes().size() > 0) {
					homeActivity.typeAdapter.h(1, pageResult.getTypes());
				}
				homeActivity.updateFocus();
				homeActivity.pager.refresh();
				if (com.bumptech.glide.f_2.G() == 1) {
					HomeFragment homeFragment = homeActivity.getHomeFragment();
					int start = homeFragment.getStartIndex();
					// Any stored value other than exactly "false" turns on the rebuilt page row
					// below; with no stored value the default "false" keeps it off.
					if (!((String) RemoteSettings.get("app_e", "false")).equals("false")) {
						if (homeFragment.rowAdapter.e() > start) {
							androidx.leanback.widget.a_2 rows = homeFragment.rowAdapter;
							rows.l(start, rows.e() - start);
						}
						List<VideoItem> items = pageResult.getItems();
						androidx.leanback.widget.a_2 pageRow = new androidx.leanback.widget.a_2(new VideoPresenter(homeFragment, ViewStyle.defaults()));
						pageRow.m(items);
						homeFragment.rowAdapter.g(new androidx.leanback.widget.s_2(pageRow));
					}
					List<VideoItem> videos = pageResult.getItems();
					if (videos.size() > 0) {
						// Only the first video is announced, as its fields joined by "|", for
						// example "12|Title|pic|remarks".
						HomeEvent.post(videos.get(0).getId() + "|" + videos.get(0).getName() + "|" + videos.get(0).getPic() + "|" + videos.get(0).getRemarks());
					}
				}
				((ProgressLayout) homeActivity.getHomeFragment().binding.progressLayout).showState(1);
				// The HomeTask of kind 1 is posted 200 ms later, after the state change above has
				// been queued.
				App.postDelayed(new HomeTask(homeActivity, 1), 200L);
				return;
			case 9:
				LiveActivity liveActivity = (LiveActivity) target;
				ChannelEntry channel = (ChannelEntry) arg;
				LiveLoader loader = liveActivity.loader;
				// 15000 is used when the live config's timeout text is empty; otherwise the
				// configured timeout is used.
				int timeout = liveActivity.getLiveConfig().getTimeoutText().isEmpty() ? 15000 : liveActivity.getLiveConfig().getTimeout();
				Objects.requireNonNull(loader);
				String url = channel.getUrl();
				// The branches are tried in order: a URL with "&" goes through the loader's API
				// URL on a new thread, then a channel message is shown, then mode 1 plays the play
				// URL directly, then skipped URLs show code 0, and all other cases fetch normally.
				if (url.contains("&")) {
					// With a logged-in user the stored name and pwd are added as the u and p
					// parameters ahead of the channel URL; without one only the url parameter is
					// added.
					if (UserStore.getUser() != null) {
						String name = KeyValueStore.getInstance().getString("name");
						String pwd = KeyValueStore.getInstance().getString("pwd");
						loader.apiUrl = LiveLoader.apiBase() + "u=" + name + "&p=" + pwd + "&url=" + url;
					} else {
						loader.apiUrl = LiveLoader.apiBase() + "&url=" + url;
					}
					new Thread(new LiveFetchTask(loader, channel, timeout)).start();
				} else if (channel.getMsg().length() > 0) {
					LiveEvent.show(channel.getMsg());
				} else if (channel.getMode().intValue() == 1) {
					loader.play(channel.getPlayUrl(), false);
				} else if (loader.shouldSkip(channel.getUrl())) {
					LiveEvent.showCode(0);
				} else {
					loader.fetch(channel, timeout);
				}
				return;
			default:
				VideoFragment fragment = (VideoFragment) target;
				PageResult result = (PageResult) arg;
				// Read before pageState.update so the first-page focus check below uses the page
				// that was requested.
				boolean firstPage = fragment.pageState.page == 1;
				int size = result.getItems().size();
				if (size > 0) {
					// Folder views always use the "list" style; otherwise the site resolves the
					// style given in the fragment's "style" argument, or the last parent's style
					// once the user has entered a folder.
					ViewStyle style = fragment.args.getBoolean("folder") ? new ViewStyle("list") :
							SiteConfig.Holder.INSTANCE.getSite(fragment.getKey()).resolveStyle(fragment.parents.isEmpty() ? (ViewStyle) fragment.args.getParcelable("style") : fragment.getLastParent().style);
					ViewStyle itemStyle = result.getItems().isEmpty() ? ViewStyle.defaults() : result.getItems().get(0).getStyle(style);
					// List-style results are appended after the existing adapter entries; any
					// other style goes through addItems with that style.
					if ("list".equals(itemStyle.getType())) {
						androidx.leanback.widget.a_2 adapter = fragment.adapter;
						adapter.h(adapter.e(), result.getItems());
					} else {
						fragment.addItems(result.getItems(), itemStyle);
					}
				}
				fragment.pageState.update(result);
				// A saved position above 0 enables top scrolling and a position of 0 or below
				// disables it; with no saved state neither call is made.
				if (fragment.scrollState != null && fragment.scrollState.position > 0) {
					((CustomVerticalGridView) fragment.binding.grid).enableTopScroll();
				}
				if (fragment.scrollState != null && fragment.scrollState.position < 1) {
					((CustomVerticalGridView) fragment.binding.grid).disableTopScroll();
				}
				if (fragment.scrollState != null) {
					((CustomVerticalGridView) fragment.binding.grid).setSelectedPosition(fragment.scrollState.position);
				} else if (firstPage && !fragment.focused) {
					((CustomVerticalGridView) fragment.binding.grid).requestFirstFocus();
				}
				// Cleared after use so the saved position is restored only once, on the first page
				// that arrives after it was set.
				fragment.scrollState = null;
				// Keeps loading while more pages exist, this page was not empty and adapter.e() is
				// below 5; the pre-increment stores the new page first, so page 1 requests "2".
				if (fragment.pageState.hasMore && size != 0 && fragment.adapter.e() < 5) {
					fragment.loadPage(fragment.getTypeId(), String.valueOf(++fragment.pageState.page));
				}
				((ProgressBar) ((ViewWrapper) fragment.binding.progress).wrapped).setVisibility(View.GONE);
				return;
		}
	}

	@Override
	public final void invoke(Object listener) {
		switch (this.kind) {
		case 0:
			TrackInfo trackInfo = (TrackInfo) target;
			((PlayerCore.EventListener) listener).onTrackInfoChanged(trackInfo);
			return;
		case 1:
			AudioSettings audioSettings = (AudioSettings) target;
			((PlayerCore.EventListener) listener).onAudioSettingsChanged(audioSettings);
			return;
		default:
			List list = (List) target;
			((PlayerCore.EventListener) listener).onSubtitlesChanged(list);
		}
	}

	/**
	 * The argument order is (target, kind), the reverse of the field order.
	 */
	public ActionDispatcher(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void enter(DomNode node, int depth) {
		// Each visited node's text is appended to the StringBuilder target; leave does nothing, so
		// the text is gathered in visit order.
		DomElement.appendText(node, (StringBuilder) target);
	}

	@Override
	public final void onDown() {
		CastActivity castActivity = (CastActivity) target;
		Objects.requireNonNull(castActivity);
		// Steps the value down by one from what f_2.V() returns, never below 14: 20 becomes 19,
		// while 14 stays 14.
		int value = Math.max(com.bumptech.glide.f_2.V() - 1, 14);
		((CastSettingsBinding) castActivity.binding.settings).value.setText(String.valueOf(value));
		com.bumptech.glide.f_2.I0(value);
		castActivity.applyValue(value);
	}

	@Override
	public final void leave(DomNode node, int depth) {}

	public final void onDisplayChanged(Display display) {
		FrameTiming timing = (FrameTiming) target;
		Objects.requireNonNull(timing);
		long offset;
		if (display != null) {
			float refreshRate = display.getRefreshRate();
			// The period is one second in nanoseconds divided by the refresh rate; at 60 Hz that
			// is 16,666,666 ns, giving an offset of 13,333,332 ns.
			timing.vsyncDurationNs = (long) (1E09 / refreshRate);
			// The offset is 80% of one vsync period.
			offset = (timing.vsyncDurationNs * 80) / 100;
		} else {
			LogHelper.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate");
			// Without a display both fields get the same sentinel value, so neither keeps a stale
			// period from an earlier display.
			timing.vsyncDurationNs = -9223372036854775807L;
			offset = -9223372036854775807L;
		}
		timing.vsyncOffsetNs = offset;
	}

	@Override
	public final Object run(Context context) {
		((Global) target).init(context);
		// Returns the same Global after init, so the caller gets the object that has been set up
		// with this context.
		return target;
	}
}
