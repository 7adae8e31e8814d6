// Stand-in for com.applovin.impl.q4_2 of the AppLovin SDK (not served here): an internal object whose posted runnable (s) the merged biz.jallevan.mobileads.MultiRunnable reaches.
// The stand-in SDK never creates one, so this lambda never runs; it does nothing.
package com.applovin.impl;

public final class q4_2 {
    private q4_2() {}

    public static void s(q4_2 owner) {}
}
