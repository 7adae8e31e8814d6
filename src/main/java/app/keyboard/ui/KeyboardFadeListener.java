package app.keyboard.ui;

import android.animation.Animator;

import androidx.annotation.NonNull;

import app.sticker.Key;
import com.bralerix.inputmethod.keyboard.ui.view.keyboard.KeyboardView;

/**
 * Sets the spacebar to full alpha when the fade starts and redraws the
 * space key at half alpha when it ends.
 */
public final class KeyboardFadeListener implements Animator.AnimatorListener {
    public final KeyboardKeyDrawer owner;
    public final KeyboardView keyboardView;

    public KeyboardFadeListener(KeyboardKeyDrawer owner, KeyboardView keyboardView) {
        this.owner = owner;
        this.keyboardView = keyboardView;
    }

    @Override
    public void onAnimationStart(@NonNull Animator animation) {
        // A fade starts at full alpha 255. No redraw happens here; the first update or the end
        // redraws.
        owner.spacebarAlpha = 255;
    }

    @Override
    public void onAnimationEnd(@NonNull Animator animation) {
        // Ends at 128, about half alpha. Animator.cancel also calls onAnimationEnd, so a cancelled
        // fade lands here too.
        owner.spacebarAlpha = 128;
        Key spaceKey = owner.spaceKey;
        keyboardView.invalidateKey(spaceKey);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
