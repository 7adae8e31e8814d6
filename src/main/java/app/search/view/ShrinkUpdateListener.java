/*
 * On each frame, sets the container scale to 1 − 0.115 times the animated value and shifts it by
 * −(width − width·scale)/2, so the left edge stays put. Example: value 1 and width 200 give scale
 * 0.885 and a shift of −11.5.
 */
package app.search.view;

import android.animation.ValueAnimator;

public final class ShrinkUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SearchBarView owner;

    public ShrinkUpdateListener(SearchBarView searchBarView) {
        this.owner = searchBarView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float animatedFraction = 1.0f - (((Float) valueAnimator.getAnimatedValue()).floatValue() * 0.115f);
        int i = this.owner.getSearchWidth();
        this.owner.getSearchContainer().setScaleX(animatedFraction);
        this.owner.getSearchContainer().setTranslationX(-((i - (i * animatedFraction)) / 2.0f));
    }
}
