// Stand-in for the Mintegral SDK's MBBannerView (not served here): a plain class with only the members this project uses.
package com.mbridge.msdk.out;

public class MBBannerView extends android.widget.FrameLayout {
    public MBBannerView(android.content.Context context) { super(context); }
    private com.mbridge.msdk.out.BannerAdListener bannerAdListener;
    public void setBannerAdListener(com.mbridge.msdk.out.BannerAdListener bannerAdListener) { this.bannerAdListener = bannerAdListener; }
    public com.mbridge.msdk.out.BannerAdListener getBannerAdListener() { return bannerAdListener; }
}
