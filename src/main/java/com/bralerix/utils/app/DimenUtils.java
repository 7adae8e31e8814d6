package com.bralerix.utils.app;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * dp to pixel conversion with the display metrics; the forms without a context use the system
 * display.
 */
public final class DimenUtils {

    private DimenUtils() {
    }

    private static DisplayMetrics metrics(Context context) {
        return context != null ? context.getResources().getDisplayMetrics() : Resources.getSystem().getDisplayMetrics();
    }

    /** dp in pixels, rounded to the nearest pixel. */
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * metrics(context).density);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dpToPx(int dp) {
        return dpToPx(null, dp);
    }

    public static int dp(int dp) {
        return dpToPx(null, dp);
    }

    public static float dpToPxFloat(float dp) {
        return dp * metrics(null).density;
    }
}
