package app.listener;

import android.animation.ValueAnimator;

import androidx.leanback.widget.SearchOrbView;

/**
 * Mode 0 passes the animated value to updateFraction, and mode 1 applies it as alpha to each
 * non-null view. Both expect a Float value. Any other mode drives the orb's z.
 */
public final class OrbAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final Object target;

    public OrbAnimationListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        int i = this.mode;
        float alpha;
        if (i == 0) {
            ControlLayoutManager play = (ControlLayoutManager) this.target;
            alpha = (Float) animator.getAnimatedValue();
            play.updateFraction(alpha);
        } else if (i == 1) {
            ControlLayoutManager holder = (ControlLayoutManager) this.target;
            float ratio = (Float) animator.getAnimatedValue();
            if (holder.backgroundView != null) {
                holder.backgroundView.setAlpha(ratio);
            }
            if (holder.centerView != null) {
                holder.centerView.setAlpha(ratio);
            }
            if (holder.minimalView != null) {
                holder.minimalView.setAlpha(ratio);
            }
        } else {
            SearchOrbView selected = (SearchOrbView) this.target;
            // getAnimatedFraction is the 0..1 progress, independent of the value range the
            // animator was given.
            float dp = animator.getAnimatedFraction();
            selected.setSearchOrbZ(dp);
        }
    }
}
