// Stand-in for com.applovin.impl.sdk.e_2 of the AppLovin SDK (not served here): an internal object whose posted
// runnables (b, c) the merged runnables ai.art.ActivityRunnable and ai.art.ViewActionTask reach.
// The stand-in SDK never creates one, so these lambdas never run; they do nothing.
package com.applovin.impl.sdk;

public final class e_2 {
    private e_2() {}

    public static void b(e_2 owner) {}

    public static void c(e_2 owner) {}
}
