// Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.b_2 of the Moloco SDK's ad renderer (not served here): an internal media helper whose callback (a, with the helper and the SDK's shrunk HTTP type that app.ui.callbacks.UiActionHandler kind 1 casts to lh0.o0_2) the merged dispatcher reaches.
// The stand-in SDK never creates one, so this lambda never runs; it does nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import kotlin.Unit;

public final class b_2 {
    private b_2() {}

    public static Object a(b_2 owner, Object value) { return Unit.INSTANCE; }
}
