// Stand-in for com.applovin.impl.i1_2 of the AppLovin SDK (not served here): its posted context runnable (c), which the merged app.wallpaper.detail.ActionRunnable reaches.
// The stand-in SDK starts no work of its own, so this lambda does nothing.
package com.applovin.impl;

import android.content.Context;

public final class i1_2 {
    private i1_2() {}

    public static void c(Context context) {}
}
