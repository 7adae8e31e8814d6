// Stand-in for the Yandex Mobile Ads SDK's RewardedAd (not served here): a plain class with only the members this project uses.
package com.yandex.mobile.ads.rewarded;

public class RewardedAd {
    private com.yandex.mobile.ads.common.AdInfo info;
    public com.yandex.mobile.ads.common.AdInfo getInfo() { return info; }
    private RewardedAdEventListener adEventListener;
    public void setAdEventListener(RewardedAdEventListener adEventListener) { this.adEventListener = adEventListener; }
    public RewardedAdEventListener getAdEventListener() { return adEventListener; }
}
