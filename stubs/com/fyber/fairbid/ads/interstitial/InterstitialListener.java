// Stand-in for the Fyber FairBid SDK's InterstitialListener (not served here): a plain interface with only the members this project uses.
package com.fyber.fairbid.ads.interstitial;

public interface InterstitialListener {
}
