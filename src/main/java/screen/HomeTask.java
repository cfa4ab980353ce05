/*
 * A Runnable that calls updateFocus on its HomeActivity when run; it also keeps a kind number
 * given at construction.
 */
package screen;

import com.lvdoui6.android.tv.ui.activity.HomeActivity;

public final class HomeTask implements Runnable {

	public final HomeActivity activity;
	public final int kind;

	public HomeTask(HomeActivity activity, int kind) {
		this.activity = activity;
		this.kind = kind;
	}

	@Override
	public void run() {
		activity.updateFocus();
	}
}
