/*
 * Wraps VibrationEffect.createOneShot so callers pass only a duration in milliseconds.
 */
package keyboard.support;

import android.os.VibrationEffect;

public final class OneShotVibration {

    public static VibrationEffect createOneShot(long milliseconds) {
        // -1 is the default amplitude
        return VibrationEffect.createOneShot(milliseconds, -1);
    }
}
