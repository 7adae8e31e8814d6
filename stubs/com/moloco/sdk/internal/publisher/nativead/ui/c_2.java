// Stand-in for an obfuscated internal class of the Moloco SDK's native ad UI,
// com.moloco.sdk.internal.publisher.nativead.ui.c_2 (not served): the click lambda that runs the
// click function it wraps, whatever view was clicked; and the UI state callback (a, with the renderer's
// UI state and a service event), which never runs as the stand-in SDK creates neither, and does nothing.
package com.moloco.sdk.internal.publisher.nativead.ui;

import android.view.View;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.h_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@SuppressWarnings("rawtypes")
public final class c_2 {
    private c_2() {}

    public static void a(Function0 onClick, View view) { onClick.invoke(); }

    public static Object a(h_2 state, a_2.a_3.c_2 event) { return Unit.INSTANCE; }
}
