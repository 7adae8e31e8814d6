// Stand-in for com.applovin.impl.x4_2 of the AppLovin SDK (not served here): its mediation adapter initialisation helper. The merged ai.art.ResultCallback forwards an adapter's init completion to it (com.applovin.impl.mediation.f_2.b), app.callbacks4.WallpaperShowRunnable posts its lambda d, and app callbacks implement its result callback b_2.
// The stand-in SDK never creates one, so its lambda never runs and never calls b_2; it does nothing.
package com.applovin.impl;

public final class x4_2 {
    private x4_2() {}

    public static void d(x4_2 owner, b_2 callback) {}

    /** The result callback: whether it succeeded, and its two results. */
    public interface b_2 {
        void a(boolean succeeded, Object first, Object second);
    }
}
