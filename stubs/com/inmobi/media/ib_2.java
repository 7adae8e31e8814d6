// Stand-in for com.inmobi.media.ib_2 of the InMobi SDK (not served here): an internal dialog holder whose dismiss runnable (b) DismissRunnable reaches.
// The stand-in SDK never creates one, so these lambdas never run; they do nothing.
package com.inmobi.media;

import kotlin.Unit;

public final class ib_2 {
    private ib_2() {}

    public static void b(ib_2 owner) {}

    public static Object a(ib_2 owner, B6 value) { return Unit.INSTANCE; }
}
