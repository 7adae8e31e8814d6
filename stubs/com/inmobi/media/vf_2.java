// Stand-in for com.inmobi.media.vf_2 of the InMobi SDK (not served here): an internal component whose lambdas (g, h) the merged suppliers reach.
// The stand-in SDK never creates one, so these lambdas never run; they do nothing.
package com.inmobi.media;

import kotlin.Unit;

public final class vf_2 {
    private vf_2() {}

    public static Object g(vf_2 owner) { return Unit.INSTANCE; }

    public static Object h(vf_2 owner) { return Unit.INSTANCE; }
}
