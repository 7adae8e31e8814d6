// Stand-in for the ironSource Ad Quality SDK's ISAdQualityCustomMediationRevenue (not served here): a plain class with only the members this project uses.
package com.ironsource.adqualitysdk.sdk;

public class ISAdQualityCustomMediationRevenue {
    private double revenue;
    public double getRevenue() { return revenue; }
    private ISAdQualityMediationNetwork mediationNetwork;
    public ISAdQualityMediationNetwork getMediationNetwork() { return mediationNetwork; }
    private ISAdQualityAdType adType;
    public ISAdQualityAdType getAdType() { return adType; }
    private String placement;
    public String getPlacement() { return placement; }
    private String customData;
    public String getCustomData() { return customData; }
}
