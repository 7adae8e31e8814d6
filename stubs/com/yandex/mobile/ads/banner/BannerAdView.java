// Stand-in for the Yandex Mobile Ads SDK's BannerAdView (not served here): a plain class with only the members this project uses.
package com.yandex.mobile.ads.banner;

public class BannerAdView extends android.widget.FrameLayout {
    public BannerAdView(android.content.Context context) { super(context); }
    private BannerAdEventListener bannerAdEventListener;
    public void setBannerAdEventListener(BannerAdEventListener bannerAdEventListener) { this.bannerAdEventListener = bannerAdEventListener; }
    public BannerAdEventListener getBannerAdEventListener() { return bannerAdEventListener; }
    private final com.yandex.mobile.ads.common.VideoController videoController = new com.yandex.mobile.ads.common.VideoController();
    public com.yandex.mobile.ads.common.VideoController getVideoController() { return videoController; }
}
