// Stand-in for the Meta Audience Network SDK's NativeAdListener (not served here): a plain interface with only the members this project uses.
package com.facebook.ads;

public interface NativeAdListener extends com.facebook.ads.AdListener {
    void onMediaDownloaded(Ad ad);
}
