// Stand-in for the Yandex Mobile Ads SDK's AdType (not served here): a plain enum with only the members this project uses.
package com.yandex.mobile.ads.common;

public enum AdType {
    BANNER, INTERSTITIAL, REWARDED, NATIVE, APP_OPEN_AD
}
