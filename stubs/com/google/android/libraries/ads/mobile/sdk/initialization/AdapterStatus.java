// Stand-in for Google Mobile Ads next-generation SDK (com.google.android.libraries.ads.mobile.sdk), not served: no network; loads answer with a placeholder ad.
package com.google.android.libraries.ads.mobile.sdk.initialization;

public final class AdapterStatus {
    public enum InitializationState { NOT_READY, READY }

    private final InitializationState state;
    private final int latency;
    private final String description;

    public AdapterStatus(InitializationState state, int latency, String description) {
        this.state = state;
        this.latency = latency;
        this.description = description;
    }

    public InitializationState getInitializationState() { return state; }

    public int getLatency() { return latency; }

    public String getDescription() { return description; }
}
