// Stand-in for the Pangle SDK's PAGBannerAd (not served here): a plain class with only the members this project uses.
package com.bytedance.sdk.openadsdk.api.banner;

public class PAGBannerAd {
    private android.view.View bannerView;
    public android.view.View getBannerView() { return bannerView; }
}
