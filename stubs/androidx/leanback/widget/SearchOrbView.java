// Stand-in for leanback's search orb: focus animates its z from 0 to 8.
package androidx.leanback.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.widget.FrameLayout;

import app.listener.OrbAnimationListener;

public class SearchOrbView extends FrameLayout {
	private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);

	public SearchOrbView(Context context) {
		super(context);
		setFocusable(true);
		animator.addUpdateListener(new OrbAnimationListener(this, 2));
	}

	@Override
	protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
		super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
		// Only gaining focus animates here; leanback's orb also animates back on focus loss.
		if (gainFocus) {
			animator.start();
		}
	}

	public void setSearchOrbZ(float fraction) {
		setZ(fraction * 8);
	}
}
