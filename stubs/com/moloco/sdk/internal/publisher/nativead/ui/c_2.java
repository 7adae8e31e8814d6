// Stand-in for an obfuscated internal class of the Moloco SDK's native ad UI,
// com.moloco.sdk.internal.publisher.nativead.ui.c_2 (not served): the click lambda that runs the
// click function it wraps, whatever view was clicked.
package com.moloco.sdk.internal.publisher.nativead.ui;

import android.view.View;
import kotlin.jvm.functions.Function0;

@SuppressWarnings("rawtypes")
public final class c_2 {
    private c_2() {}

    public static void a(Function0 onClick, View view) { onClick.invoke(); }
}
