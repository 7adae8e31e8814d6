package app.keyboard.ui;

import android.animation.ValueAnimator;

/**
 * Tracks the animated frame index and redraws the key only when the frame changes.
 */
public final class KeyboardOffsetListener implements ValueAnimator.AnimatorUpdateListener {
    public final KeyboardKeyDrawer owner;

    public KeyboardOffsetListener(KeyboardKeyDrawer owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animated value must be an Integer. Repeated values cause no redraw; eggKey is
        // invalidated only when the frame index changes.
        int currentFrame = (int) animation.getAnimatedValue();
        if (owner.eggFrame != currentFrame) {
            owner.eggFrame = currentFrame;
            owner.keyboardView.invalidateKey(owner.eggKey);
        }
    }
}
