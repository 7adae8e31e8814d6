// Stand-in for the Yandex Mobile Ads SDK's AdInfo (not served here): a plain class with only the members this project uses.
package com.yandex.mobile.ads.common;

public class AdInfo {
    private final String adUnitId;
    public AdInfo(String adUnitId) { this.adUnitId = adUnitId; }
    public String getAdUnitId() { return adUnitId; }
}
