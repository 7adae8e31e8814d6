// Stand-in for com.inmobi.media.xd_2 of the InMobi SDK (not served here): an internal helper whose callback (a, with an int array and an f3_2 result) the merged dispatcher reaches.
// The stand-in SDK never creates one, so these lambdas never run; they do nothing.
package com.inmobi.media;

import kotlin.Unit;

public final class xd_2 {
    private xd_2() {}

    public static Object a(int[] values, f3_2 result) { return Unit.INSTANCE; }
}
