// Stand-in for media3's width change handling: the overflow controls move out.
package app.listener;

public final class LayoutResizeTask implements Runnable {
	private final ControlLayoutManager panel;

	public LayoutResizeTask(ControlLayoutManager panel, int kind) {
		this.panel = panel;
	}

	@Override
	public void run() {
		panel.updateFraction(0f);
	}
}
