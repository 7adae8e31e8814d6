/*
 * Grows the owner's search container back to full width. At start it hides the clear and enter
 * buttons (8 is GONE) and sets the horizontal scale to the owner's search scale with no shift. On
 * end or cancel it returns to scale 1 with no shift.
 */
package app.search.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ScaleResetAnimatorListener extends AnimatorListenerAdapter {
    public final SearchBarView owner;

    public ScaleResetAnimatorListener(SearchBarView searchBarView) {
        this.owner = searchBarView;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        super.onAnimationCancel(animator);
        SearchBarView searchBarView = this.owner;
        // Cancel ends in the same state as end, so an interrupted animation still leaves the
        // container at full size.
        searchBarView.getSearchContainer().setScaleX(1.0f);
        searchBarView.getSearchContainer().setTranslationX(0.0f);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        SearchBarView searchBarView = this.owner;
        searchBarView.getSearchContainer().setScaleX(1.0f);
        searchBarView.getSearchContainer().setTranslationX(0.0f);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        SearchBarView searchBarView = this.owner;
        searchBarView.getClearButton().setVisibility(8);
        searchBarView.getEnterButton().setVisibility(8);
        searchBarView.getSearchContainer().setScaleX(searchBarView.getSearchScale());
        searchBarView.getSearchContainer().setTranslationX(0.0f);
    }
}
