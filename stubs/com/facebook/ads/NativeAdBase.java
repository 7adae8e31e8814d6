// Stand-in for the Meta Audience Network SDK's NativeAdBase (not served here): a plain class with only the members this project uses.
package com.facebook.ads;

public abstract class NativeAdBase implements com.facebook.ads.Ad {
    private final String placementId;
    protected NativeAdBase(String placementId) { this.placementId = placementId; }
    public String getPlacementId() { return placementId; }
    public void destroy() { }
}
