// Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.k_2 of the Moloco SDK's ad renderer (not served here): an internal VAST linear player state that the project only casts and passes on to the SDK's own lambdas.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear;

public final class k_2 {
    private k_2() {}
}
