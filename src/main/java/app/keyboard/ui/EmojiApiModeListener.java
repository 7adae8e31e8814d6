/*
 * Animator listener for the owner's easter-egg key animation. When the animation ends or is
 * cancelled, it resets the owner's eggFrame to 0, redraws that key, and marks the mode as changed
 * both in the static EggState flag and in the pref_emoji_gif_api_mode_changed preference. Start
 * and repeat events are ignored.
 */
package app.keyboard.ui;

import android.animation.Animator;

import com.bralerix.utils.app.PrefUtils;

import egg.EggState;

public final class EmojiApiModeListener implements Animator.AnimatorListener {

    public final KeyboardKeyDrawer owner;

    public EmojiApiModeListener(KeyboardKeyDrawer owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        owner.eggFrame = 0;
        // Redraw the key once the animation stops
        owner.keyboardView.invalidateKey(owner.eggKey);
        // The change is recorded twice: in the static flag, which this process can read, and in a
        // stored preference.
        EggState.modeChanged = true;
        PrefUtils.putBoolean("pref_emoji_gif_api_mode_changed", true);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        owner.eggFrame = 0;
        // Redraw the key once the animation stops
        owner.keyboardView.invalidateKey(owner.eggKey);
        EggState.modeChanged = true;
        PrefUtils.putBoolean("pref_emoji_gif_api_mode_changed", true);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {}

    @Override
    public final void onAnimationStart(Animator animator) {}
}
