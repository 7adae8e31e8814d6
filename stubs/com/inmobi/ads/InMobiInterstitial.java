// Stand-in for the InMobi SDK's InMobiInterstitial (not served here): a plain class with only the members this project uses.
package com.inmobi.ads;

public class InMobiInterstitial {
    private final long placementId;
    public InMobiInterstitial(android.content.Context context, long placementId, com.inmobi.ads.listeners.InterstitialAdEventListener listener) { this.placementId = placementId; }
    public long getPlacementId() { return placementId; }
}
