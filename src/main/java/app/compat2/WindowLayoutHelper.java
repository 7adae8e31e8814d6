package app.compat2;

import android.text.StaticLayout;
import android.view.WindowManager;

public final class WindowLayoutHelper {

    /**
     * The builder setter and the short-edges mode require API 28, so callers must guard.
     */
    public static void setLineSpacingFallback(android.text.StaticLayout.Builder builder, boolean value) {
        builder.setUseLineSpacingFromFallbacks(value);
    }

    // Lets the window extend into the display cutout on the short edges
    public static void setShortEdgesCutout(WindowManager.LayoutParams attributes) {
        attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
