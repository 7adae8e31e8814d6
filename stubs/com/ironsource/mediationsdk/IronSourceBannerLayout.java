// Stand-in for the ironSource mediation SDK's IronSourceBannerLayout (not served here): a plain class with only the members this project uses.
package com.ironsource.mediationsdk;

public class IronSourceBannerLayout extends android.widget.FrameLayout {
    public IronSourceBannerLayout(android.content.Context context) { super(context); }
    private String placementName;
    public String getPlacementName() { return placementName; }
}
