// Stand-in for com.inmobi.media.Xn of the InMobi SDK (not served here): an internal ad controller whose log-message lambdas (a, d, g, h, i) the merged message suppliers reach.
// The stand-in SDK never creates one, so these lambdas never run; they do nothing.
package com.inmobi.media;

import kotlin.Unit;

public final class Xn {
    private Xn() {}

    public static Object a(Xn owner) { return Unit.INSTANCE; }

    public static Object d(Xn owner) { return Unit.INSTANCE; }

    public static Object g(Xn owner) { return Unit.INSTANCE; }

    public static Object h(Xn owner) { return Unit.INSTANCE; }

    public static Object i(Xn owner) { return Unit.INSTANCE; }
}
