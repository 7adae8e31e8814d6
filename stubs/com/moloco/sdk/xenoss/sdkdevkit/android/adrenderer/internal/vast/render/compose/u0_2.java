// Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.u0_2 of the Moloco SDK (not served here): a render action of its VAST player that app.common.resource.IdleActionHandler runs once the message queue goes idle.
// The stand-in SDK never creates one, so the action never runs; it does nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

public final class u0_2 {
    private u0_2() {}

    public void invoke() {}
}
