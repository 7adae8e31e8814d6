// Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.B of the Moloco SDK's ad renderer (not served here): an internal component whose draw lambda (a, with the component's state holder and the drawing scope) the merged app.callbacks.ActionCallback kind 3 reaches.
// The stand-in SDK never creates one, so this lambda never runs; it does nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

import kotlin.Unit;
import render.draw.RenderScope;
import render.state.ComponentHolder;

public final class B {
    private B() {}

    public static Object a(ComponentHolder holder, RenderScope scope) { return Unit.INSTANCE; }
}
