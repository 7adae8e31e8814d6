// Stand-in for com.inmobi.media.j1_2 of the InMobi SDK (not served here): the ad-assets callback lambda
// (a) of an n1_2 loader that the merged LoadEventHandler reaches.
// The stand-in SDK never creates an n1_2, so the lambda never runs; it does nothing.
package com.inmobi.media;

public final class j1_2 {
    private j1_2() {}

    public static void a(n1_2 loader, X assets) {}
}
