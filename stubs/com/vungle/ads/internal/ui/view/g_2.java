// Stand-in for com.vungle.ads.internal.ui.view.g_2 of the Vungle SDK (not served here): an internal ad view whose posted runnable (a) the merged ParallaxNotifyRunnable reaches.
// The stand-in SDK never creates one, so these lambdas never run; they do nothing.
package com.vungle.ads.internal.ui.view;

public final class g_2 {
    private g_2() {}

    public static void a(g_2 owner) {}
}
