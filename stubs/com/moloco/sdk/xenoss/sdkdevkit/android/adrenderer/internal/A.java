// Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.A of the Moloco SDK's ad renderer (not served here): an internal helper whose error callback (a, with the renderer state and the error) the merged dispatcher reaches.
// The stand-in SDK never creates one, so these lambdas never run; they do nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import kotlin.Unit;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.e_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.c_2;

public final class A {
    private A() {}

    public static Object a(e_2 state, c_2 error) { return Unit.INSTANCE; }
}
