// Stand-in for the Yandex Mobile Ads SDK's InterstitialAdEventListener (not served here): a plain interface with only the members this project uses.
package com.yandex.mobile.ads.interstitial;

public interface InterstitialAdEventListener {
}
