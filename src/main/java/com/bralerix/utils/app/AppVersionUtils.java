package com.bralerix.utils.app;

import android.content.Context;

/** Version facts of installed apps. */
public final class AppVersionUtils {

    private AppVersionUtils() {
    }

    /** The installed version code of the package, or 0 when it is not installed. */
    public static long getVersionCode(Context context, String packageName) {
        return PackageUtils.getVersionCode(context, packageName);
    }
}
