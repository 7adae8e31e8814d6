package com.bralerix.utils.app;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

/** Package and locale checks used before sharing and when the keyboard's language loads. */
public final class FullScreenErrorTask {

    private FullScreenErrorTask() {
    }

    /** The installed version code of the package, or 0 when it is not installed. */
    public static long getVersionCode(Context context, String packageName) {
        return PackageUtils.getVersionCode(context, packageName);
    }

    /**
     * Whether the context's resources already use the locale: "en", "en_US" and "en-US" name it; a
     * bare language matches any country of that language.
     */
    public static boolean isCurrentLocale(Context context, String locale) {
        if (context == null || locale == null || locale.isEmpty()) {
            return false;
        }
        Locale current = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? context.getResources().getConfiguration().getLocales().get(0)
                : context.getResources().getConfiguration().locale;
        if (current == null) {
            return false;
        }
        String[] parts = locale.replace('-', '_').split("_");
        if (!parts[0].equalsIgnoreCase(current.getLanguage())) {
            return false;
        }
        return parts.length < 2 || parts[1].isEmpty() || parts[1].equalsIgnoreCase(current.getCountry());
    }
}
