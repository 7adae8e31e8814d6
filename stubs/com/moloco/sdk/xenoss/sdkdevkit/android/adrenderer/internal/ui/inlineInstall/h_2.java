// Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.h_2 of the Moloco SDK's ad renderer (not served here): an internal inline-install component whose event callbacks (a, b) the merged dispatchers reach.
// The stand-in SDK never creates one, so these lambdas never run; they do nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class h_2 {
    private h_2() {}

    public static Object a(Function1<j_2, Unit> listener, j_2 event) { return Unit.INSTANCE; }

    public static Object b(h_2 owner, j_2 event) { return Unit.INSTANCE; }
}
