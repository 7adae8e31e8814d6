// Stand-in for Google Mobile Ads next-generation SDK (com.google.android.libraries.ads.mobile.sdk), not served: no network; loads answer with a placeholder ad.
package com.google.android.libraries.ads.mobile.sdk;

import android.content.Context;
import com.google.android.libraries.ads.mobile.sdk.common.OnAdInspectorClosedListener;
import com.google.android.libraries.ads.mobile.sdk.common.RequestConfiguration;
import com.google.android.libraries.ads.mobile.sdk.common.StandIn;
import com.google.android.libraries.ads.mobile.sdk.initialization.AdapterStatus;
import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationConfig;
import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationStatus;
import com.google.android.libraries.ads.mobile.sdk.initialization.OnAdapterInitializationCompleteListener;
import java.util.Collections;

public final class MobileAds {
    public static final Companion Companion = new Companion();
    private static volatile boolean initialized;
    private static volatile RequestConfiguration requestConfiguration;

    private MobileAds() {}

    /** Initializes the SDK; the listener hears that the one built-in adapter is ready. */
    public static void initialize(Context context, InitializationConfig config, final OnAdapterInitializationCompleteListener listener) {
        initialized = true;
        final InitializationStatus status = new InitializationStatus(Collections.singletonMap(
                "com.google.android.gms.ads.MobileAds",
                new AdapterStatus(AdapterStatus.InitializationState.READY, 0, "Ready")), 0L);
        if (listener != null) StandIn.post(() -> listener.onAdapterInitializationComplete(status));
    }

    /** Whether initialize has been called. */
    public static boolean c() { return initialized; }

    public static void setRequestConfiguration(RequestConfiguration configuration) { requestConfiguration = configuration; }

    public static RequestConfiguration getRequestConfiguration() { return requestConfiguration; }

    /** There is no inspector here: it closes at once without an error. */
    public static void openAdInspector(final OnAdInspectorClosedListener listener) {
        StandIn.post(() -> listener.onAdInspectorClosed(null));
    }

    public static final class Companion {
        /** SDK version. */
        public Object a() { return "0.0.0-standin"; }

        public boolean c() { return MobileAds.c(); }
    }
}
