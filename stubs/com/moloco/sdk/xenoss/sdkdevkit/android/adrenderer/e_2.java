// Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.e_2 of the Moloco SDK's ad renderer (not served here): an internal renderer state that the project only casts and passes on to the SDK's own lambdas.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

public final class e_2 {
    private e_2() {}
}
