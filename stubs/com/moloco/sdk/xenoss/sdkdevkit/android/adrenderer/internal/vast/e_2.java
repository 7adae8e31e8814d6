// Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.e_2 of the Moloco SDK's
// ad renderer (not served here): an internal VAST part whose list callback (a) the merged dispatcher
// SwitchFunction0 reaches.
// The stand-in SDK never creates one, so the lambda never runs; it does nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import java.util.List;

public final class e_2 {
    private e_2() {}

    public static void a(e_2 owner, List<?> items) {}
}
