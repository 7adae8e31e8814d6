// Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.h_2 of the Moloco SDK's ad
// renderer (not served here): an internal UI state holder that the project only casts and passes on to
// the SDK's own lambdas.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

public final class h_2 {
    private h_2() {}
}
