// Stand-in for com.inmobi.media.Zi of the InMobi SDK (not served here): an internal helper whose callback (a, adding to a set of N4) the merged dispatcher reaches.
// The stand-in SDK never creates one, so these lambdas never run; they do nothing.
package com.inmobi.media;

import kotlin.Unit;
import java.util.Set;

public final class Zi {
    private Zi() {}

    public static Object a(Set<N4> set, N4 value) { return Unit.INSTANCE; }
}
