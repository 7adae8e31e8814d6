// Stand-in for the Meta Audience Network SDK's InterstitialAd (not served here): a plain class with only the members this project uses.
package com.facebook.ads;

public class InterstitialAd implements com.facebook.ads.Ad {
    private final String placementId;
    public InterstitialAd(android.content.Context context, String placementId) { this.placementId = placementId; }
    public String getPlacementId() { return placementId; }
    public void destroy() { adListener = null; }
    private InterstitialAdListener adListener;
    public void setAdListener(InterstitialAdListener adListener) { this.adListener = adListener; }
    public InterstitialAdListener getAdListener() { return adListener; }
}
