// Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.q0_2 of the Moloco SDK (not served here): the type of the dialog field that debug.firebase.support.StoragePermissionRequester declares; nothing sets or reads it.
// Only the type is used, so it has no members.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

public final class q0_2 {
    private q0_2() {}
}
