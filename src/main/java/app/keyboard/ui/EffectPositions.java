/*
 * Turns a key's layout coordinates into an absolute center point, and maps a numeric effect type
 * to one of the particle animations in ParticleEffects. The two static methods are independent and
 * keep no state.
 */
package app.keyboard.ui;

import android.graphics.Bitmap;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import app.sticker.Key;

/**
 * Computes key center points and starts particle effects by type.
 */
public class EffectPositions {

    /**
     * Adds position[0] and position[1] to the key's x and y, so the array needs at least two
     * entries. The layout offset shifts only x. Example: position {100, 200}, key.x 10, xOffset 5
     * and width 40 give centerX 135; key.y 30 and height 50 give centerY 255.
     */
    public static Pair<Integer, Integer> computeCenter(int[] position, Key key) {
        int width = key.getWidth();
        int x = key.x;
        Key.LayoutOffset offset = key.layoutOffset;
        if (offset != null) {
            x += offset.xOffset;
        }
        x += position[0];
        int centerX = x + width / 2;

        int y = position[1] + key.y;
        int centerY = y + key.height / 2;

        return new Pair<>(centerX, centerY);
    }


    public static void playEffectByType(ViewGroup container, int type, Bitmap bitmap, View anchorView) {
        if (bitmap == null || anchorView == null || container == null) {
            return;
        }
        // Types 1 to 6 each pick one effect, and any other value does nothing. The 0, 0
        // coordinates are never used, because the guard above guarantees an anchor, so every
        // effect emits from anchorView.
        switch (type) {
            case 1:
                ParticleEffects.playSwirlEffect(container, bitmap, 0, 0, anchorView);
                break;
            case 2:
                ParticleEffects.playSparkEffect(container, bitmap, 0, 0, anchorView);
                break;
            case 3:
                ParticleEffects.playFadeEffect(container, bitmap, 0, 0, anchorView);
                break;
            case 4:
                ParticleEffects.playSpinEffect(container, bitmap, 0, 0, anchorView);
                break;
            case 5:
                ParticleEffects.playPopEffect(container, bitmap, 0, 0, anchorView);
                break;
            case 6:
                ParticleEffects.playRippleEffect(container, bitmap, 0, 0, anchorView);
                break;
            default:
                break;
        }
    }
}
