// Stand-in for media3's control view layout manager: compact or full layout, overflow slide, fade-out.
package app.listener;

import android.animation.ValueAnimator;
import android.view.View;

public final class ControlLayoutManager {
	public final View controlView, overflowShow, overflowHide;
	public View centerView, leftView, rightView, barView, backgroundView, minimalView, overflowView;
	public boolean compactMode;
	private final ValueAnimator overflowAnimator = ValueAnimator.ofFloat(0f, 1f);
	private final ValueAnimator fadeAnimator = ValueAnimator.ofFloat(1f, 0f);

	public ControlLayoutManager(View controlView) {
		this.controlView = controlView;
		controlView.addOnLayoutChangeListener(new PanelLayoutChangeListener(this));
		overflowShow = new View(controlView.getContext());
		overflowShow.setOnClickListener(new DialogClickListener(this, 1));
		overflowHide = new View(controlView.getContext());
		overflowHide.setOnClickListener(new DialogClickListener(this, 1));
		overflowAnimator.addUpdateListener(new OrbAnimationListener(this, 0));
		fadeAnimator.addUpdateListener(new OrbAnimationListener(this, 1));
	}

	/**
	 * Plain width, with null as 0; media3 adds the view's left and right margins.
	 */
	public static int measureWidth(View view) {
		return view == null ? 0 : view.getWidth();
	}

	/**
	 * Likewise, without the top and bottom margins that media3 adds.
	 */
	public static int measureHeight(View view) {
		return view == null ? 0 : view.getHeight();
	}

	public static void onViewClick(ControlLayoutManager manager, View view) {
		if (view == manager.overflowShow) {
			manager.overflowAnimator.start();
		} else {
			manager.overflowAnimator.reverse();
		}
	}

	public void hide() {
		fadeAnimator.start();
	}

	// 1 shows the overflow controls, 0 moves them out by their width.
	public void updateFraction(float fraction) {
		overflowView.setTranslationX((1 - fraction) * overflowView.getWidth());
	}
}
