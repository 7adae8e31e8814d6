// Stand-in for com.inmobi.media.W2 of the InMobi SDK (not served here): an internal object whose posted runnable (a) the merged keyboard.support.DeferredTask reaches.
// The stand-in SDK never creates one, so this lambda never runs; it does nothing.
package com.inmobi.media;

public final class W2 {
    private W2() {}

    public static void a(W2 owner) {}
}
