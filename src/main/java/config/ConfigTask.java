/*
 * Runnable that calls success on the target as a Callback when kind is 3 and otherwise runs the
 * target as a Runnable; the target must match, or the cast throws.
 */
package config;

import callback.Callback;

public final class ConfigTask implements Runnable {

	public final Object target;
	public final int kind;

	public ConfigTask(Object target, int kind) {
		this.target = target;
		this.kind = kind;
	}

	@Override
	public void run() {
		if (kind == 3) {
			((Callback) target).success();
		} else {
			((Runnable) target).run();
		}
	}
}
