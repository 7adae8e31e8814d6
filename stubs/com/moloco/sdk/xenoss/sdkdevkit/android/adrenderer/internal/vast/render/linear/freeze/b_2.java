// Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.b_2 of the Moloco SDK's ad renderer (not served here): an internal freeze-frame part that the project only casts and passes on to the SDK's own lambdas.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze;

public final class b_2 {
    private b_2() {}
}
