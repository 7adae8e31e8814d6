// Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.n_2 of the Moloco SDK's ad renderer (not served here): an internal VAST component whose lambda (a) the merged RefreshMessageSupplier names.
// Nothing in the program builds the dispatcher kind that calls it, and the stand-in SDK never does; it does nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlin.Unit;

public final class n_2 {
    private n_2() {}

    public static Object a() { return Unit.INSTANCE; }
}
