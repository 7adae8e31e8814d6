// Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.a_2 of the Moloco SDK's ad renderer
// (not served here): its lambda that hands a string to a callback, reached through raltetor.SceneLogMessage (kind 2).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import kotlin.jvm.functions.Function1;

public final class a_2 {
    private a_2() {}

    public static Object a(Function1 callback, String value) {
        return callback.invoke(value);
    }
}
