package com.google.firebase.remoteconfig.internal;

/** The R8-renamed fetch handler constants of Firebase Remote Config. */
public final class c_2 {
    /** The default minimum fetch interval: 12 hours, in seconds. */
    public static final long j = 43200L;

    private c_2() {
    }
}
