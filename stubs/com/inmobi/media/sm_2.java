// Stand-in for com.inmobi.media.sm_2 of the InMobi SDK (not served here): an internal component whose callback (a, with an f3_2 result) the merged dispatcher reaches.
// The stand-in SDK never creates one, so these lambdas never run; they do nothing.
package com.inmobi.media;

import kotlin.Unit;

public final class sm_2 {
    private sm_2() {}

    public static Object a(sm_2 owner, f3_2 result) { return Unit.INSTANCE; }
}
