/*
 * Wallpaper loader: load hands itself and the callback to a TaskRunner on the pool, and download
 * replaces a local file with the content of the configured wallpaper URL.
 */
package config;

import com.lvdoui6.android.tv.App;

import java.io.File;

import app.dispatch.TaskRunner;
import bean.ConfigEntry;
import callback.Callback;
import store.Prefs;
import tool.Download;

public class WallConfig {

	public interface Listener {
		void onWallChanged();
	}

	public final Listener listener;
	public ConfigEntry config;

	public WallConfig(Listener listener) {
		this.listener = listener;
	}

	public void load(Callback callback) {
		App.execute(new TaskRunner(this, callback, 12));
	}

	public void download(File file) throws Exception {
		// The old file is deleted first, so with no wallpaper URL configured the file ends up
		// absent.
		file.delete();
		String url = SiteConfig.Holder.INSTANCE.getWallUrl();
		if (url.isEmpty()) return;
		Download.copy(url, file);
	}

	public void setConfig(ConfigEntry config) {
		this.config = config;
	}

	public static void refresh(int index) {
		// Stores the wallpaper index under "wall".
		Prefs.putInt("wall", index);
	}
}
