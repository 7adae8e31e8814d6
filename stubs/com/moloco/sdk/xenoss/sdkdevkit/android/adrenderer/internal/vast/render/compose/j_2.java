// Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.j_2 of the Moloco SDK's ad renderer (not served here): an internal VAST view helper whose callbacks (a, with the linear player state and an expanded flag, or with a freeze-frame or blurred-frame part and a context) the merged dispatchers reach.
// The stand-in SDK never creates one, so these lambdas never run; they do nothing but write the state they are given.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import kotlin.Unit;
import android.content.Context;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.k_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.b_2;

public final class j_2 {
    private j_2() {}

    public static Object a(k_2 state, boolean expanded) { return Unit.INSTANCE; }

    /** Writes the expanded flag into the Compose state holder (UiEventHandler kind 1). */
    @SuppressWarnings("unchecked")
    public static Object a(s0.t1_2<?> state, boolean expanded) {
        ((s0.t1_2<Object>) state).setValue(expanded);
        return Unit.INSTANCE;
    }

    public static Object a(b_2 part, Context context) { return Unit.INSTANCE; }

    public static Object a(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.blur.b_2 part,
            Context context) { return Unit.INSTANCE; }
}
