// Stand-in for com.inmobi.media.l1_2 of the InMobi SDK (not served here): an internal helper whose callback (a, with an n1_2 loader and an X value) the merged dispatcher reaches.
// The stand-in SDK never creates one, so these lambdas never run; they do nothing.
package com.inmobi.media;

import kotlin.Unit;

public final class l1_2 {
    private l1_2() {}

    public static Object a(n1_2 loader, X value) { return Unit.INSTANCE; }
}
