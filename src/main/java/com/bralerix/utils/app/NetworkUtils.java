package com.bralerix.utils.app;

import android.content.Context;

/** Network state of the device. */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    public static boolean isNetworkConnected(Context context) {
        return ScreenUtils.isNetworkConnected(context);
    }

    /** The same check under the name some screens use. */
    public static boolean isNetworkAvailable(Context context) {
        return isNetworkConnected(context);
    }
}
