// Stand-in for the Meta Audience Network SDK's RewardedVideoAdListener (not served here): a plain interface with only the members this project uses.
package com.facebook.ads;

public interface RewardedVideoAdListener extends com.facebook.ads.AdListener {
    void onRewardedVideoCompleted();
    void onRewardedVideoClosed();
}
