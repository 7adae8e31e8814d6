// Stand-in for com.applovin.impl.sdk.network.b_2 of the AppLovin SDK (not served here): an internal
// network task whose posted runnable (d) the merged biz.jallevan.mobileads.MultiRunnable reaches.
// The stand-in SDK never creates one, so the runnable never runs; it does nothing.
package com.applovin.impl.sdk.network;

public final class b_2 {
    private b_2() {}

    public static void d(b_2 task) {}
}
