// Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.c_2$a of the Moloco SDK's ad renderer (not served here): the error callback (a) of the VAST companion renderer c_2 that the merged dispatcher reaches.
// The stand-in SDK never creates one, so these lambdas never run; they do nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion;

import kotlin.Unit;

public final class c_2$a {
    private c_2$a() {}

    public static Object a(c_2 owner, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.c_2 error) { return Unit.INSTANCE; }
}
