// Stand-in for the Meta Audience Network SDK's AdListener (not served here): a plain interface with only the members this project uses.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);
    void onAdLoaded(Ad ad);
    void onAdClicked(Ad ad);
    void onLoggingImpression(Ad ad);
}
