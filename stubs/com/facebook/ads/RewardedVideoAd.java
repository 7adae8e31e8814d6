// Stand-in for the Meta Audience Network SDK's RewardedVideoAd (not served here): a plain class with only the members this project uses.
package com.facebook.ads;

public class RewardedVideoAd implements com.facebook.ads.Ad {
    private final String placementId;
    public RewardedVideoAd(android.content.Context context, String placementId) { this.placementId = placementId; }
    public String getPlacementId() { return placementId; }
    public void destroy() { }
    private RewardedVideoAdListener adListener;
    public void setAdListener(RewardedVideoAdListener adListener) { this.adListener = adListener; }
}
