// Stand-in for the Smaato SDK's BannerView (not served here): a plain class with only the members this project uses.
package com.smaato.sdk.banner.widget;

public class BannerView extends android.widget.FrameLayout {
    public BannerView(android.content.Context context) { super(context); }
    private String adSpaceId;
    public String getAdSpaceId() { return adSpaceId; }
}
