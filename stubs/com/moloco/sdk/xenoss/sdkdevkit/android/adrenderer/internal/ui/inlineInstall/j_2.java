// Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.j_2 of the Moloco SDK's ad renderer (not served here): an internal inline-install event that the project only casts and passes on to the SDK's own lambdas.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall;

public final class j_2 {
    private j_2() {}
}
