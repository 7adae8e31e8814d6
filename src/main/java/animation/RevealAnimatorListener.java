/*
 * Animator listener that builds a circular reveal widget's cache when an animation starts and
 * destroys it when the animation ends, so the cache exists only while the animation runs.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.CircularRevealWidget;

public final class RevealAnimatorListener extends AnimatorListenerAdapter {
    public final CircularRevealWidget revealHelper;

    public RevealAnimatorListener(CircularRevealWidget revealHelper) {
        this.revealHelper = revealHelper;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Pairs with onAnimationStart; without it the cache built there would stay allocated after
        // the reveal finishes.
        this.revealHelper.destroyCircularRevealCache();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.revealHelper.buildCircularRevealCache();
    }
}
