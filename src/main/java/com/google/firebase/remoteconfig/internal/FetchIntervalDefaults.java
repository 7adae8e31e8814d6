package com.google.firebase.remoteconfig.internal;

/** The fetch handler constants of Firebase Remote Config. */
public final class FetchIntervalDefaults {
    /** The default minimum fetch interval: 12 hours, in seconds. */
    public static final long j = 43200L;

    private FetchIntervalDefaults() {
    }
}
