package com.bralerix.utils.app;

/** Reads of the app's settings file, the one PrefUtils keeps. */
public final class PreferenceUtils {

    private PreferenceUtils() {
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return PrefUtils.getBoolean(key, defValue);
    }

    public static String getString(String key, String defValue) {
        return PrefUtils.getString(key, defValue);
    }
}
