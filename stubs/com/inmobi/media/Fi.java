// Stand-in for com.inmobi.media.Fi of the InMobi SDK (not served here): an internal component whose callbacks (a, with a qi_2 or an Ai) the merged dispatchers reach.
// The stand-in SDK never creates one, so these lambdas never run; they do nothing.
package com.inmobi.media;

import kotlin.Unit;

public final class Fi {
    private Fi() {}

    public static Object a(Fi owner, qi_2 value) { return Unit.INSTANCE; }

    public static Object a(Fi owner, Ai value) { return Unit.INSTANCE; }
}
