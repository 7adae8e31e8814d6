// Stand-in for the TradPlus SDK's LogUtil (not served here): only the members this project calls.
package com.tradplus.ads.common.util;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {}

    public static void tpDebugLoad(String msg) { Log.d("TradPlusLoad", msg); }
}
