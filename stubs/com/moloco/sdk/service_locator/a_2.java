// Stand-in for com.moloco.sdk.service_locator.a_2 of the Moloco SDK's service locator (not served here): its nested k_2, whose lambda (h) the merged RefreshMessageSupplier names, and h_2, whose lambda (b) the merged
// ads.admob.ServiceLogSupplier kind 1 names.
// Nothing in the program builds the dispatcher kind that calls it, and the stand-in SDK never does; it does nothing.
package com.moloco.sdk.service_locator;

import kotlin.Unit;

public final class a_2 {
    private a_2() {}

    public static final class k_2 {
        private k_2() {}

        public static Object h() { return Unit.INSTANCE; }
    }

    public static final class h_2 {
        private h_2() {}

        public static Object b() { return Unit.INSTANCE; }
    }
}
