// Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.x of the Moloco
// SDK (not served here): an internal factory (a) that app.provider.FetcherFactory reaches for index 2. The
// project only asks FetcherFactory for index 0, so this never runs; it gives no value.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import kotlin.Unit;

public final class x {
    private x() {}

    public static Object a() { return Unit.INSTANCE; }
}
