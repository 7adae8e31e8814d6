// Stand-in for com.applovin.impl.mediation.ads.MaxFullscreenAdImpl of the AppLovin SDK (not served here): its full-screen ad implementation, whose listener lambda (b_2.b) the merged ads.attribution.AttributionTask and whose lambda s the merged app.ads.DispatchRunnable reach.
// The stand-in SDK never creates one, so these lambdas never run; they do nothing.
package com.applovin.impl.mediation.ads;

import com.applovin.impl.g3_2;
import com.applovin.mediation.MaxAd;

public final class MaxFullscreenAdImpl {
    private MaxFullscreenAdImpl() {}

    public static void s(MaxFullscreenAdImpl ad, String value) {}

    public static final class b_2 {
        private b_2() {}

        public static void b(b_2 owner, g3_2 ad, MaxAd maxAd) {}
    }
}
