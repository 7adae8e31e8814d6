// Stand-in for com.inmobi.media.Ff of the InMobi SDK (not served here): an internal view state holder whose boolean callback (b) the merged value dispatcher reaches.
// The stand-in SDK never creates one, so these lambdas never run; they do nothing.
package com.inmobi.media;

import kotlin.Unit;

public final class Ff {
    private Ff() {}

    public static void b(Ff owner, boolean value) {}

    public static Object a(Ff owner, boolean value) { return Unit.INSTANCE; }
}
