// Stand-in for the AppLovin MAX SDK's MaxAd (not served here): a loaded ad with plain values from its request.
package com.applovin.mediation;

import com.applovin.sdk.AppLovinSdkUtils;

public class MaxAd {
    private final String adUnitId;
    private final MaxAdFormat format;
    private String placement;

    public MaxAd(String adUnitId, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    public String getAdUnitId() { return adUnitId; }
    public MaxAdFormat getFormat() { return format; }
    public AppLovinSdkUtils.Size getSize() { return format.getSize(); }
    public String getNetworkName() { return "AppLovin"; }
    public String getNetworkPlacement() { return adUnitId; }
    public String getPlacement() { return placement; }
    public void setPlacement(String placement) { this.placement = placement; }
    public String getCreativeId() { return adUnitId + "-placeholder"; }
    public double getRevenue() { return 0.0; }
    public String getRevenuePrecision() { return "exact"; }

    @Override
    public String toString() { return "MaxAd{" + format + ", " + adUnitId + "}"; }
}
