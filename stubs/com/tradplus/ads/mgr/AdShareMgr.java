// Stand-in for TradPlus's AdShareMgr (com.tradplus.ads.mgr, not served): it puts the shared ad's view
// into a container.
package com.tradplus.ads.mgr;

import android.view.ViewGroup;

public final class AdShareMgr {
    /** Puts the manager's ad view into the container; the stand-in holds no ad view, so the container stays empty. */
    public static void c(AdShareMgr manager, ViewGroup container) {
    }
}
