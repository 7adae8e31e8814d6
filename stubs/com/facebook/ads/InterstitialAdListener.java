// Stand-in for the Meta Audience Network SDK's InterstitialAdListener (not served here): a plain interface with only the members this project uses.
package com.facebook.ads;

public interface InterstitialAdListener extends com.facebook.ads.AdListener {
    void onInterstitialDisplayed(Ad ad);
    void onInterstitialDismissed(Ad ad);
}
