/*
 * Runnable that passes the callback an error message, which ErrorUtil builds from the
 * error_config_get string and the stored throwable.
 */
package config;

import box.newxinghuotv.com.R;
import callback.Callback;
import utils.ErrorUtil;

public final class ConfigErrorTask implements Runnable {

	public final Callback callback;
	public final Throwable error;
	public final int kind;

	public ConfigErrorTask(Callback callback, Throwable error, int kind) {
		this.callback = callback;
		this.error = error;
		this.kind = kind;
	}

	@Override
	public void run() {
		callback.error(ErrorUtil.getMessage(R.string.error_config_get, error));
	}
}
