// Stand-in for com.inmobi.media.Ml of the InMobi SDK (not served here): an internal helper whose callback (a, with a set and a wl_2 value) the merged dispatcher reaches.
// The stand-in SDK never creates one, so these lambdas never run; they do nothing.
package com.inmobi.media;

import kotlin.Unit;
import java.util.Set;

public final class Ml {
    private Ml() {}

    public static Object a(Set<?> set, wl_2 value) { return Unit.INSTANCE; }
}
