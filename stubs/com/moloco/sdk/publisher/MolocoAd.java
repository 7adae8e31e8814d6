// Stand-in for the Moloco SDK's MolocoAd (not served here): a loaded ad with plain values from its request.
package com.moloco.sdk.publisher;

public class MolocoAd {
    private final String adUnitId;
    private final String networkName;

    public MolocoAd(String adUnitId, String networkName) {
        this.adUnitId = adUnitId;
        this.networkName = networkName;
    }

    public String getAdUnitId() { return adUnitId; }
    public String getNetworkName() { return networkName; }
    public Float getRevenue() { return 0f; }

    @Override
    public String toString() { return "MolocoAd(" + adUnitId + ")"; }
}
