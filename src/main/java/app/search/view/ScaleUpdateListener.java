/*
 * On each frame, sets the scale to the search scale plus 0.115 times the animated value, and
 * shifts by −(width − width·scale)/2 to keep the left edge fixed. Example: a search scale of 0.885
 * and a value of 1 give scale 1 and no shift.
 */
package app.search.view;

import android.animation.ValueAnimator;

public final class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SearchBarView owner;

    public ScaleUpdateListener(SearchBarView searchBarView) {
        this.owner = searchBarView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float f = (((Float) valueAnimator.getAnimatedValue()).floatValue() * 0.115f) + this.owner.getSearchScale();
        int i = this.owner.getSearchWidth();
        this.owner.getSearchContainer().setScaleX(f);
        this.owner.getSearchContainer().setTranslationX(-((i - (i * f)) / 2.0f));
    }
}
