// Stand-in for Google Mobile Ads next-generation SDK (com.google.android.libraries.ads.mobile.sdk), not served: no network; loads answer with a placeholder ad.
package com.google.android.libraries.ads.mobile.sdk.initialization;

import java.util.Map;

public final class InitializationStatus {
    private final Map<String, AdapterStatus> adapterStatusMap;
    private final long totalLatency;

    public InitializationStatus(Map<String, AdapterStatus> adapterStatusMap, long totalLatency) {
        this.adapterStatusMap = adapterStatusMap;
        this.totalLatency = totalLatency;
    }

    public Map<String, AdapterStatus> getAdapterStatusMap() { return adapterStatusMap; }

    public long getTotalLatency() { return totalLatency; }
}
