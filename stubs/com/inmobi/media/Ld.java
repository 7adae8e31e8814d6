// Stand-in for com.inmobi.media.Ld of the InMobi SDK (not served here): an internal component whose lambdas (a, c, d) the merged suppliers reach.
// The stand-in SDK never creates one, so these lambdas never run; they do nothing.
package com.inmobi.media;

import kotlin.Unit;

public final class Ld {
    private Ld() {}

    public static Object a(Ld owner) { return Unit.INSTANCE; }

    public static Object c(Ld owner) { return Unit.INSTANCE; }

    public static Object d(Ld owner) { return Unit.INSTANCE; }
}
