package app.compat2;

import android.view.WindowManager;

public final class DisplayCutoutHelper {

    // Lets the window always extend into the display cutout
    public static void setAlwaysCutout(WindowManager.LayoutParams attributes) {
        attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }

}
