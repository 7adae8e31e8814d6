/*
 * Reports whether floating keyboard mode is on for the current orientation. Each orientation's
 * preference is cached in the settings service as -1 for not loaded, 0 for off and 1 for on.
 */
package keyboard.floating;

import android.content.Context;

import app.bootstrap.AppContextHolder;
import com.bralerix.utils.app.PrefUtils;
import display.OrientationUtils;
import keyboard.support.ServiceLocator;
import keyboard.support.ServiceType;
import keyboard.support.DeviceUtil;

public class FloatingModeChecker {
    public static boolean isFloatingModeEnabled() {
        DeviceUtil settings = (DeviceUtil)
                ServiceLocator.getService(ServiceType.SERVICE_SETTING);
        Context context = AppContextHolder.getInstance().getContext();
        // Portrait and landscape keep separate cached flags and preference keys, so turning one on
        // leaves the other unchanged.
        if (OrientationUtils.isPortrait(context)) {
            // -1 means the value has not been loaded from preferences yet
            if (settings.floatModePort == -1) {
                settings.floatModePort = PrefUtils.getBoolean("pref_float_keyboard_mode_port",
                        false) ? 1 : 0;
                return settings.floatModePort != 0;
            } else if (settings.floatModePort <= 0) {
                return false;
            }
        } else {
            if (settings.floatModeLand == -1) {
                settings.floatModeLand = PrefUtils.getBoolean("pref_float_keyboard_mode_land",
                        false) ? 1 : 0;
                return settings.floatModeLand != 0;
            } else if (settings.floatModeLand <= 0) {
                return false;
            }
        }
        // Reached only when the cached flag for the current orientation is positive.
        return true;
    }
}
