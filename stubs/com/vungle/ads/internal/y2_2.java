// Stand-in for an obfuscated class of the Vungle SDK (com.vungle.ads.internal.y2_2, not served): the
// merged callback that answers a bid token request from its lazily computed value.
package com.vungle.ads.internal;

import com.vungle.ads.BidTokenCallback;

import values.LazyValue;

public final class y2_2 {
    private y2_2() {
    }

    /** Answers the callback; the stand-in SDK makes no bid tokens, so the callback hears nothing. */
    public static void a(BidTokenCallback callback, LazyValue token) {
    }
}
