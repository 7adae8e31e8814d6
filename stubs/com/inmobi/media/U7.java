// Stand-in for com.inmobi.media.U7 of the InMobi SDK (not served here): an internal helper whose callback (a, with an Hg and an ad unit) the merged UI dispatcher reaches.
// The stand-in SDK never creates one, so these lambdas never run; they do nothing.
package com.inmobi.media;

import kotlin.Unit;

public final class U7 {
    private U7() {}

    public static Object a(Hg owner, Ej unit) { return Unit.INSTANCE; }
}
