/*
 * Animator listener whose only override runs at animation start, after the adapter's default
 * handling.
 */
package menu;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationStartListener extends AnimatorListenerAdapter {

    @Override
    public final void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        animator.getDuration();
    }
}
