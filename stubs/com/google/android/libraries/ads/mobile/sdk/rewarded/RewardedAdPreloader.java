// Stand-in for Google Mobile Ads next-generation SDK (com.google.android.libraries.ads.mobile.sdk), not served: no network; loads answer with a placeholder ad.
package com.google.android.libraries.ads.mobile.sdk.rewarded;

import com.google.android.libraries.ads.mobile.sdk.common.PreloadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.PreloadConfiguration;
import com.google.android.libraries.ads.mobile.sdk.common.StandIn;
import java.util.HashMap;
import java.util.Map;

/** Keeps how many placeholder ads each preload id holds. */
public final class RewardedAdPreloader {
    private static final Map<String, Integer> AVAILABLE = new HashMap<>();

    private RewardedAdPreloader() {}

    public static synchronized boolean start(final String preloadId, PreloadConfiguration configuration, final PreloadCallback callback) {
        final String adUnitId = configuration.getRequest().getAdUnitId();
        if (StandIn.isEmpty(adUnitId)) {
            StandIn.post(() -> callback.onAdFailedToPreload(preloadId, StandIn.emptyIdError()));
            return false;
        }
        AVAILABLE.put(preloadId, Math.max(1, configuration.getBufferSize()));
        StandIn.post(() -> callback.onAdPreloaded(preloadId, StandIn.responseFor(adUnitId)));
        return true;
    }

    /** Whether an ad is ready for the preload id. */
    public static synchronized boolean a(String preloadId) {
        Integer n = AVAILABLE.get(preloadId);
        return n != null && n > 0;
    }

    /** Takes one ready ad of the preload id; false when none is ready. */
    public static synchronized boolean take(String preloadId) {
        if (!a(preloadId)) return false;
        AVAILABLE.put(preloadId, AVAILABLE.get(preloadId) - 1);
        return true;
    }

    public static synchronized void destroy(String preloadId) { AVAILABLE.remove(preloadId); }
}
