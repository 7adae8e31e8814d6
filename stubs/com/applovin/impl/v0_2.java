// Stand-in for com.applovin.impl.v0_2 of the AppLovin SDK (not served here): an internal object whose
// activity callback (c) the merged biz.jallevan.mobileads.MultiActionRunnable reaches.
// The stand-in SDK never creates one, so the callback never runs; it does nothing.
package com.applovin.impl;

import android.app.Activity;

public final class v0_2 {
    private v0_2() {}

    public static void c(v0_2 owner, Activity activity) {}
}
