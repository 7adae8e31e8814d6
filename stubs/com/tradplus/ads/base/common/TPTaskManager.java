// Stand-in for the TradPlus SDK's TPTaskManager (not served here): only the members this project calls.
package com.tradplus.ads.base.common;

import android.os.Handler;
import android.os.Looper;

public class TPTaskManager {
    private static final TPTaskManager INSTANCE = new TPTaskManager();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static TPTaskManager getInstance() { return INSTANCE; }

    /** Runs now when on the main thread, else posts it there. */
    public void runOnMainThread(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run(); else main.post(r);
    }
}
