// Stand-in for the Yandex Mobile Ads SDK's InterstitialAd (not served here): a plain class with only the members this project uses.
package com.yandex.mobile.ads.interstitial;

public class InterstitialAd {
    private com.yandex.mobile.ads.common.AdInfo info;
    public com.yandex.mobile.ads.common.AdInfo getInfo() { return info; }
    private InterstitialAdEventListener adEventListener;
    public void setAdEventListener(InterstitialAdEventListener adEventListener) { this.adEventListener = adEventListener; }
    public InterstitialAdEventListener getAdEventListener() { return adEventListener; }
}
