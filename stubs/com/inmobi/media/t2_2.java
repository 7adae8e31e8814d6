// Stand-in for com.inmobi.media.t2_2 of the InMobi SDK (not served here): an internal task whose posted runnable (c) ParallaxNotifyRunnable reaches.
// The stand-in SDK never creates one, so these lambdas never run; they do nothing.
package com.inmobi.media;

import kotlin.Unit;

public final class t2_2 {
    private t2_2() {}

    public static void c(t2_2 owner) {}

    public static Object a(t2_2 owner, B6 value) { return Unit.INSTANCE; }
}
