/*
 * Applies each animation frame according to mode. Mode 0 passes the animated value to the control
 * layout as a fraction, mode 1 uses it as alpha on the background, center and minimal views, and
 * any other mode passes the animated fraction to a search orb's setSearchOrbZ.
 */
package app.listener;

import android.animation.ValueAnimator;

import androidx.leanback.widget.SearchOrbView;

public final class OrbAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final Object target;

    public OrbAnimationListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float fraction;
        if (this.mode == 0) {
            ControlLayoutManager manager = (ControlLayoutManager) this.target;
            // Modes 0 and 1 need the animator's value to be a Float; any other type throws
            // ClassCastException on the first frame.
            fraction = (Float) animator.getAnimatedValue();
            manager.updateFraction(fraction);
        } else if (this.mode == 1) {
            ControlLayoutManager manager = (ControlLayoutManager) this.target;
            float alpha = (Float) animator.getAnimatedValue();
            // Null views are skipped, so the fade still runs when only some of the three views
            // exist.
            if (manager.backgroundView != null) {
                manager.backgroundView.setAlpha(alpha);
            }
            if (manager.centerView != null) {
                manager.centerView.setAlpha(alpha);
            }
            if (manager.minimalView != null) {
                manager.minimalView.setAlpha(alpha);
            }
        } else {
            SearchOrbView orb = (SearchOrbView) this.target;
            // The interpolated fraction is used instead of the animated value, so the orb gets
            // progress from 0 to 1 whatever values the animator was given.
            float progress = animator.getAnimatedFraction();
            orb.setSearchOrbZ(progress);
        }
    }
}
