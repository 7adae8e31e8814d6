// Stand-in for the TradPlus SDK's Views util (not served here).
package com.tradplus.ads.common.util;

import android.view.View;
import android.view.ViewGroup;

public final class Views {
    private Views() {}

    public static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    }
}
