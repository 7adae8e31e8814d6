// Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.z_2 of the Moloco SDK's ad renderer (not
// served here): an internal renderer object whose error lambda (a, with a renderer error errors.d_2) the merged
// app.wallpaper.detail.IndexedActionLambda kind 3 reaches. The stand-in SDK never creates one, so it never runs;
// it does nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.d_2;
import kotlin.Unit;

public final class z_2 {
    private z_2() {}

    public static Object a(z_2 renderer, d_2 error) { return Unit.INSTANCE; }
}
