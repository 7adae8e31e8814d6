// Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.blur.b_2 of the Moloco
// SDK's ad renderer (not served here): the blurred-frame part of a linear VAST ad, which the merged
// app.callbacks.PopupFunction kind 1 hands with a context to vast.render.compose.j_2.a. The stand-in SDK never
// creates one; only the type is used.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.blur;

public final class b_2 {
    private b_2() {}
}
