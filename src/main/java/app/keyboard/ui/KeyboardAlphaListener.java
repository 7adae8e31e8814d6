/*
 * Copies each frame of a spacebar alpha animation into the owning KeyboardKeyDrawer, then asks the
 * KeyboardView to redraw only the owner's space key.
 */
package app.keyboard.ui;

import android.animation.ValueAnimator;

import app.sticker.Key;
import com.bralerix.inputmethod.keyboard.ui.view.keyboard.KeyboardView;

/**
 * Applies the animated spacebar alpha and redraws the space key.
 */
public final class KeyboardAlphaListener implements ValueAnimator.AnimatorUpdateListener {
    public final KeyboardKeyDrawer owner;
    public final KeyboardView keyboardView;

    public KeyboardAlphaListener(KeyboardKeyDrawer owner, KeyboardView keyboardView) {
        this.owner = owner;
        this.keyboardView = keyboardView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast only works with an animator that produces Integer values, such as one built
        // with ValueAnimator.ofInt. A float-valued animator would throw ClassCastException here.
        int currentAlpha = (int) animation.getAnimatedValue();
        owner.spacebarAlpha = currentAlpha;
        Key spaceKey = owner.spaceKey;
        keyboardView.invalidateKey(spaceKey);
    }
}
