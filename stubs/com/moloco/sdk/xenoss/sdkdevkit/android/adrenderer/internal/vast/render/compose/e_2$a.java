// Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.e_2$a of the Moloco SDK's ad renderer (not served here): an internal companion whose log-message lambda (a) the merged ProgressTicker names.
// Nothing in the program builds the dispatcher kind that calls it, and the stand-in SDK never does; it does nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import kotlin.Unit;

public final class e_2$a {
    private e_2$a() {}

    public static Object a() { return Unit.INSTANCE; }
}
