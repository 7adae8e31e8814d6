// Stand-in for com.applovin.impl.sdk.b_2 of the AppLovin SDK (not served here): an internal object whose posted
// runnable (a) the merged runnable ai.art.FragmentRunnable reaches.
// The stand-in SDK never creates one, so this lambda never runs; it does nothing.
package com.applovin.impl.sdk;

public final class b_2 {
    private b_2() {}

    public static void a(b_2 owner) {}
}
