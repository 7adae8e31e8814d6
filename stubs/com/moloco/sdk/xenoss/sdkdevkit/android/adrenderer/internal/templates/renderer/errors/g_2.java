// Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.g_2 of the
// Moloco SDK (not served here): an internal factory (b) that app.provider.NetworkFactory reaches for index 1.
// The project only asks NetworkFactory for index 0, so this never runs; it gives no value.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

import kotlin.Unit;

public final class g_2 {
    private g_2() {}

    public static Object b() { return Unit.INSTANCE; }
}
