// Stand-in for the TradPlus SDK's DeviceUtils (not served here): only the members this project calls.
package com.tradplus.ads.common.util;

import android.content.Context;

public final class DeviceUtils {
    private DeviceUtils() {}

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
