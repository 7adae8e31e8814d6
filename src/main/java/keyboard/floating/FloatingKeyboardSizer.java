/*
 * Reads and writes the floating keyboard's saved margins in preferences, keyed by axis and
 * orientation flag. Reading supplies a default when nothing is stored and raises the result to a
 * per-axis minimum.
 */
package keyboard.floating;

import android.content.Context;

import androidx.annotation.NonNull;

import app.keyboard.ui.KeyboardLayoutHelper;
import com.bralerix.utils.app.PrefUtils;
import com.bralerix.utils.app.ScreenUtils;
import keyboard.support.DeviceUtil;

public class FloatingKeyboardSizer {
    public static int getFloatingMargin(@NonNull Context context, boolean horizontal,
                                        boolean vertical) {
        String key = DeviceUtil.getFloatMarginKey(horizontal, vertical);
        int defaultValue;
        // The horizontal default is half of the screen width minus the one-hand offset; for
        // example, a 1080-pixel screen with a 600-pixel offset gives 240. The vertical default is
        // the touch height.
        if (horizontal) {
            int oneHandHalfWidth =
                    (ScreenUtils.getScreenWidth(context) - KeyboardLayoutHelper.getOneHandOffset()) / 2;
            defaultValue = oneHandHalfWidth;
        } else {
            defaultValue = FloatingModeManager.getInstance().getTouchHeight();
        }
        int offset = PrefUtils.getInt(key, defaultValue);
        // Horizontal margins are raised to at least 0 and vertical ones to at least the touch
        // height, so a stored vertical value below the touch bar height comes back raised to it.
        if (horizontal) {
            if (offset < 0) {
                offset = 0;
            }
        } else {
            int minOffset = FloatingModeManager.getInstance().getTouchHeight();
            if (offset < minOffset) {
                offset = minOffset;
            }
        }
        return offset;
    }

    public static void saveFloatingMargin(int value, boolean horizontal,
                                          boolean vertical) {
        // Negative values are ignored, which leaves any earlier saved value in place.
        if (value < 0) return;
        PrefUtils.putInt(DeviceUtil.getFloatMarginKey(horizontal, vertical), value);
    }
}
