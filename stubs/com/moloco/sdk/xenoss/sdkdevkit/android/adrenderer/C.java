// Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.C of the Moloco SDK's ad renderer (not served here): an internal component whose log-message lambdas (a, b) the merged message suppliers reach.
// The stand-in SDK never creates one, so these lambdas never run; they do nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

import kotlin.Unit;

public final class C {
    private C() {}

    public static Object a(C owner) { return Unit.INSTANCE; }

    public static Object b(C owner) { return Unit.INSTANCE; }
}
