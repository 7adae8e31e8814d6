// Stand-in for the TradPlus SDK's GlobalTradPlus (not served here): the application context given at init.
package com.tradplus.ads.base;

import android.content.Context;

public class GlobalTradPlus {
    private static final GlobalTradPlus INSTANCE = new GlobalTradPlus();
    private Context context;

    public static GlobalTradPlus getInstance() { return INSTANCE; }

    public Context getContext() { return context; }

    public void setContext(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }
}
