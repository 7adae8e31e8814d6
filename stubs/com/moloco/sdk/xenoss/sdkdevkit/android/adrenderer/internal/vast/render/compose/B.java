// Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.B of the Moloco SDK's ad renderer (not served here): an internal VAST view helper whose callback (a, with a view and a context) the merged dispatcher reaches.
// The stand-in SDK never creates one, so these lambdas never run; they do nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import kotlin.Unit;
import android.content.Context;
import android.view.View;

public final class B {
    private B() {}

    public static Object a(View view, Context context) { return Unit.INSTANCE; }
}
