// Stand-in for the Fyber FairBid SDK's Interstitial (not served here): a plain class with only the members this project uses.
package com.fyber.fairbid.ads;

public final class Interstitial {
    private static com.fyber.fairbid.ads.interstitial.InterstitialListener interstitialListener;
    public static void setInterstitialListener(com.fyber.fairbid.ads.interstitial.InterstitialListener interstitialListener) { Interstitial.interstitialListener = interstitialListener; }
    public static com.fyber.fairbid.ads.interstitial.InterstitialListener getInterstitialListener() { return interstitialListener; }
}
