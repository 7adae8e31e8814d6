/*
 * Turns off the system-enforced contrast behind a window's status bar.
 */
package app.compat2;

import android.view.Window;

public final class StatusBarHelper {

    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }
}
