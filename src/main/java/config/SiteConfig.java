/*
 * Site configuration shared through a holder singleton. load downloads JSON from the stored
 * "config_url", copies its fields into the singleton and posts success or failure to the main
 * thread. Other code then reads the sites, the home site, the wallpaper URL and the notice through
 * getters that turn null or empty strings into empty strings. fetchPage separately downloads and
 * parses one page on a pool thread for an observer.
 */
package config;

import android.text.TextUtils;

import com.lvdoui6.android.tv.App;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import app.dispatch.TaskRunner;
import bean.PageResult;
import bean.Site;
import callback.Callback;
import live.ResultLoader;
import observe.DataObserver;
import remote.RemoteSettings;
import store.Prefs;
import tool.UrlUtil;

public class SiteConfig {

	public static class Holder {
		public static final SiteConfig INSTANCE = new SiteConfig();
	}

	private List<Site> sites;
	private String home;
	private String wall;
	private String notice;
	private String noticeUrl;
	private Map<String, Object> settings;

	public static String fetch(String url) throws IOException {
		return UrlUtil.get(url, 15000);
	}

	public static void fetchPage(String url, DataObserver observer) {
		App.execute(() -> {
			try {
				new ResultLoader(observer).load(PageResult.objectFrom(fetch(url)));
			} catch (Exception e) {
				// Failures only print the stack trace, and the observer receives nothing.
				e.printStackTrace();
			}
		});
	}

	public void load(Callback callback) {
		try {
			// Parses into a temporary instance and copies its fields, so code already holding the
			// shared instance sees the new values.
			SiteConfig config = App.instance.gson.fromJson(fetch(Prefs.getString("config_url")), SiteConfig.class);
			sites = config.sites;
			home = config.home;
			wall = config.wall;
			notice = config.notice;
			noticeUrl = config.noticeUrl;
			// Remote settings are merged only when the JSON carries a settings object.
			if (config.settings != null) RemoteSettings.putAll(config.settings);
			App.post(new ConfigTask(callback, 3));
		} catch (Throwable e) {
			App.post(new TaskRunner(callback, e, 10));
		}
	}

	public List<Site> getSites() {
		return sites;
	}

	public Site getSite(String key) {
		for (Site site : sites) if (site.getKey().equals(key)) return site;
		// An unknown or null key falls back to the first site, so at least one site must be
		// loaded.
		return sites.get(0);
	}

	public Site getHome() {
		return getSite(home);
	}

	public void setSite(Site site) {
		// Only the key is kept; getHome later resolves it against the current site list.
		home = site.getKey();
	}

	public String getWallUrl() {
		return TextUtils.isEmpty(wall) ? "" : wall;
	}

	public String getNotice() {
		return TextUtils.isEmpty(notice) ? "" : notice;
	}

	public String getNoticeUrl() {
		return TextUtils.isEmpty(noticeUrl) ? "" : noticeUrl;
	}
}
