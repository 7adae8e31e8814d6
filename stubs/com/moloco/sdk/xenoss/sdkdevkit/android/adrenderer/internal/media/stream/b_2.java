// Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.b_2 of the Moloco SDK's ad renderer (not served here): an internal media stream helper whose callback (a.a, with a stream part and its file) the merged dispatcher reaches.
// The stand-in SDK never creates one, so these lambdas never run; they do nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream;

import java.io.File;
import kotlin.Unit;
import lj0.u_2;

public final class b_2 {
    private b_2() {}

    public static final class a {
        private a() {}

        public static Object a(u_2 part, File file) { return Unit.INSTANCE; }
    }
}
