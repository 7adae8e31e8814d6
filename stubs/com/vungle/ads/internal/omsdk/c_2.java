// Stand-in for com.vungle.ads.internal.omsdk.c_2 of the Vungle SDK (not served here): its Open Measurement helper, whose posted runnable (a) the merged app.background.BackgroundTaskRunnable reaches.
// The stand-in SDK never creates one, so this lambda never runs; it does nothing.
package com.vungle.ads.internal.omsdk;

public final class c_2 {
    private c_2() {}

    public static void a(c_2 owner) {}
}
