// Stand-in for com.applovin.impl.f2_2 of the AppLovin SDK (not served here): an internal object whose posted runnables (E, J) the merged keyboard-support runnables (MultiTaskRunnable, ParallaxNotifyRunnable) reach.
// The stand-in SDK never creates one, so these lambdas never run; they do nothing.
package com.applovin.impl;

public final class f2_2 {
    private f2_2() {}

    public static void E(f2_2 owner) {}

    public static void J(f2_2 owner) {}
}
