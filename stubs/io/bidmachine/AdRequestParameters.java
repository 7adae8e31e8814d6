// Stand-in for the BidMachine SDK's AdRequestParameters (not served here): a plain class with only the members this project uses.
package io.bidmachine;

public class AdRequestParameters {
    private final AdsType adsType;
    public AdRequestParameters(AdsType adsType) { this.adsType = adsType; }
    public AdsType getAdsType() { return adsType; }
}
