// Stand-in for the TradPlus SDK's SPUtil (not served here): values kept in the named SharedPreferences.
package com.tradplus.ads.base.common;

import android.content.Context;

public final class SPUtil {
    private SPUtil() {}

    public static void putFloat(Context context, String name, String key, float value) {
        context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().putFloat(key, value).apply();
    }

    public static float getFloat(Context context, String name, String key, float defValue) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE).getFloat(key, defValue);
    }

    public static void delete(Context context, String name, String key) {
        context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().remove(key).apply();
    }
}
