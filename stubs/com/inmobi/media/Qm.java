// Stand-in for com.inmobi.media.Qm of the InMobi SDK (not served here): an internal task whose posted runnable (b) MultiTaskRunnable reaches.
// The stand-in SDK never creates one, so these lambdas never run; they do nothing.
package com.inmobi.media;

public final class Qm {
    private Qm() {}

    public static void b(Qm owner) {}
}
