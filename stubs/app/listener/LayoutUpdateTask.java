// Stand-in for media3's layout update: compact mode shows only the minimal controls.
package app.listener;

import android.view.View;

public final class LayoutUpdateTask implements Runnable {
	private final ControlLayoutManager panel;

	public LayoutUpdateTask(ControlLayoutManager panel, int kind) {
		this.panel = panel;
	}

	@Override
	public void run() {
		int full = panel.compactMode ? View.GONE : View.VISIBLE;
		panel.minimalView.setVisibility(panel.compactMode ? View.VISIBLE : View.GONE);
		panel.centerView.setVisibility(full);
		panel.barView.setVisibility(full);
	}
}
