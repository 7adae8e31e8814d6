// Stand-in for the Meta Audience Network SDK's AdView (not served here): a plain class with only the members this project uses.
package com.facebook.ads;

public class AdView extends android.widget.RelativeLayout implements com.facebook.ads.Ad {
    private final String placementId;
    public AdView(android.content.Context context, String placementId) { super(context); this.placementId = placementId; }
    public String getPlacementId() { return placementId; }
    public void destroy() { removeAllViews(); }
    private AdListener adListener;
    public void setAdListener(AdListener adListener) { this.adListener = adListener; }
    public AdListener getAdListener() { return adListener; }
}
