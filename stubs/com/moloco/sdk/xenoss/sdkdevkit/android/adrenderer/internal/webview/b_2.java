// Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.b_2 of the Moloco SDK's ad renderer (not served here): an internal web view helper whose callback (a.a, with a function) the merged dispatcher reaches.
// The stand-in SDK never creates one, so these lambdas never run; they do nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class b_2 {
    private b_2() {}

    public static final class a {
        private a() {}

        public static Object a(Function0<?> block) { return Unit.INSTANCE; }
    }
}
