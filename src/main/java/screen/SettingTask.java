/*
 * A Runnable for the settings screen that reloads the shared SiteConfig, passing an anonymous
 * Callback that overrides nothing.
 */
package screen;

import com.lvdoui6.android.tv.ui.activity.SettingActivity;

import callback.Callback;
import config.SiteConfig;

public final class SettingTask implements Runnable {

	public final SettingActivity activity;

	public SettingTask(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		SiteConfig.Holder.INSTANCE.load(new Callback() {});
	}
}
