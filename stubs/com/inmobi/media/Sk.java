// Stand-in for com.inmobi.media.Sk of the InMobi SDK (not served here): an internal ad controller whose lambdas (c, d, l) the merged suppliers reach.
// The stand-in SDK never creates one, so these lambdas never run; they do nothing.
package com.inmobi.media;

import kotlin.Unit;

public final class Sk {
    private Sk() {}

    public static Object c(Sk owner) { return Unit.INSTANCE; }

    public static Object d(Sk owner) { return Unit.INSTANCE; }

    public static Object l(Sk owner) { return Unit.INSTANCE; }
}
