/*
 * Restores the strip's transition view after an animation finishes or is cancelled. It hides the
 * view (4 is INVISIBLE) and resets translation to zero, scale to 1 and alpha to 1, so the next
 * animation starts from an untransformed view. Start and repeat do nothing.
 */
package app.search.view;

import android.animation.Animator;

import com.bralerix.inputmethod.keyboard.ui.view.function.FunctionStripView;

public final class FunctionStripAnimatorListener implements Animator.AnimatorListener {
    public final FunctionStripView strip;

    public FunctionStripAnimatorListener(FunctionStripView functionStripView) {
        this.strip = functionStripView;
    }

    /**
     * Cancel does the same reset as end, so an interrupted animation leaves no partial transform
     * behind.
     */
    @Override
    public final void onAnimationCancel(Animator animator) {
        FunctionStripView functionStripView = this.strip;
        functionStripView.transitionView.setVisibility(4);
        functionStripView.transitionView.setTranslationX(0.0f);
        functionStripView.transitionView.setScaleX(1.0f);
        functionStripView.transitionView.setScaleY(1.0f);
        functionStripView.transitionView.setAlpha(1.0f);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        FunctionStripView functionStripView = this.strip;
        functionStripView.transitionView.setVisibility(4);
        functionStripView.transitionView.setTranslationX(0.0f);
        functionStripView.transitionView.setScaleX(1.0f);
        functionStripView.transitionView.setScaleY(1.0f);
        functionStripView.transitionView.setAlpha(1.0f);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
