/*
 * Runs the reverse of the reset listener. At start the container is set to full scale with no
 * shift. On end or cancel it is narrowed to the owner's search scale and shifted left, and the
 * clear and enter buttons are shown (0 is VISIBLE).
 */
package app.search.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ScaleRestoreAnimatorListener extends AnimatorListenerAdapter {
    public final SearchBarView owner;

    public ScaleRestoreAnimatorListener(SearchBarView searchBarView) {
        this.owner = searchBarView;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        super.onAnimationCancel(animator);
        SearchBarView searchBarView = this.owner;
        searchBarView.getClearButton().setVisibility(0);
        searchBarView.getEnterButton().setVisibility(0);
        searchBarView.getSearchContainer().setScaleX(searchBarView.getSearchScale());
        int i = searchBarView.getSearchWidth();
        // scaleX shrinks about the view's center, trimming (width − width·scale)/2 from each side,
        // so shifting left by that amount keeps the left edge fixed. Example: width 400 and scale
        // 0.8 give −(400 − 320)/2 = −40.
        searchBarView.getSearchContainer().setTranslationX(-((i - (i * searchBarView.getSearchScale())) / 2.0f));
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        SearchBarView searchBarView = this.owner;
        searchBarView.getClearButton().setVisibility(0);
        searchBarView.getEnterButton().setVisibility(0);
        searchBarView.getSearchContainer().setScaleX(searchBarView.getSearchScale());
        int i = searchBarView.getSearchWidth();
        // Same result as cancel, so the final state does not depend on how the animation stopped.
        searchBarView.getSearchContainer().setTranslationX(-((i - (i * searchBarView.getSearchScale())) / 2.0f));
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        SearchBarView searchBarView = this.owner;
        searchBarView.getSearchContainer().setScaleX(1.0f);
        searchBarView.getSearchContainer().setTranslationX(0.0f);
    }
}
