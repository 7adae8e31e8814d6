package display;

import android.content.Context;
import android.content.res.Configuration;

/**
 * The screen orientation the context's configuration reports.
 */
public final class OrientationUtils {

    private OrientationUtils() {
    }

    /** True when the context's configuration is in portrait orientation. */
    public static boolean isPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }
}
