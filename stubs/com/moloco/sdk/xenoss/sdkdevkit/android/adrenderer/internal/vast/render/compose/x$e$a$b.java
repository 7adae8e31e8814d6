// Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.x$e$a$b of the Moloco SDK's ad renderer (not served here): an internal lambda holder whose callback (a, with two functions) the merged NativeAdLoadFunction names.
// Nothing in the program builds the dispatcher kind that calls it, and the stand-in SDK never does; it does nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class x$e$a$b {
    private x$e$a$b() {}

    public static Object a(Function0<?> first, Function0<?> second) { return Unit.INSTANCE; }
}
