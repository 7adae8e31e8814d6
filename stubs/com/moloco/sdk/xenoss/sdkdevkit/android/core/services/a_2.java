// Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a_2 of the Moloco SDK (not served
// here): an internal service whose nested event value a_3.c_2 the project only casts and passes on to
// the SDK's own lambdas.
package com.moloco.sdk.xenoss.sdkdevkit.android.core.services;

public final class a_2 {
    private a_2() {}

    public static final class a_3 {
        private a_3() {}

        public static final class c_2 {
            private c_2() {}
        }
    }
}
