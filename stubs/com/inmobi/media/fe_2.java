// Stand-in for com.inmobi.media.fe_2 of the InMobi SDK (not served here): an internal component whose lambda (a) the merged supplier reaches.
// The stand-in SDK never creates one, so these lambdas never run; they do nothing.
package com.inmobi.media;

import kotlin.Unit;

public final class fe_2 {
    private fe_2() {}

    public static Object a(fe_2 owner) { return Unit.INSTANCE; }
}
