// Stand-in for com.moloco.sdk.internal.b_2 of the Moloco SDK (not served here): an internal component whose lambda (a) the merged lazy-value supplier reaches.
// The stand-in SDK never creates one, so these lambdas never run; they do nothing.
package com.moloco.sdk.internal;

import kotlin.Unit;

public final class b_2 {
    private b_2() {}

    public static Object a(b_2 owner) { return Unit.INSTANCE; }
}
