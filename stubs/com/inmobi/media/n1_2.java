// Stand-in for com.inmobi.media.n1_2 of the InMobi SDK (not served here): an internal ad loader whose
// posted runnable (a, with the ad unit and its placement string) the merged TaskRunnable reaches.
// The stand-in SDK never creates one, so the lambda never runs; it does nothing.
package com.inmobi.media;

import kotlin.Unit;

public final class n1_2 {
    private n1_2() {}

    public static void a(n1_2 loader, Ej unit, String placement) {}

    public static Object a(n1_2 loader) { return Unit.INSTANCE; }
}
