// Stand-in for the Unity Ads SDK's BannerView (not served here): a plain class with only the members this project uses.
package com.unity3d.services.banners;

public class BannerView extends android.widget.RelativeLayout {
    public interface IListener { }
    private final String placementId;
    public BannerView(android.app.Activity activity, String placementId) { super(activity); this.placementId = placementId; }
    public String getPlacementId() { return placementId; }
    private IListener listener;
    public void setListener(IListener listener) { this.listener = listener; }
    public IListener getListener() { return listener; }
}
