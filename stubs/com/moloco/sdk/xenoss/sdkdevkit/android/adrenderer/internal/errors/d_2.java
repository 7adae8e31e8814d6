// Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.d_2 of the Moloco SDK's ad
// renderer (not served here): a renderer error that internal.z_2's error lambda takes (app.wallpaper.detail.
// IndexedActionLambda kind 3). The stand-in SDK never creates one; only the type is used.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors;

public final class d_2 {
    private d_2() {}
}
