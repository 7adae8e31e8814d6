// Stand-in for the Fyber FairBid SDK's Rewarded (not served here): a plain class with only the members this project uses.
package com.fyber.fairbid.ads;

public final class Rewarded {
    private static com.fyber.fairbid.ads.rewarded.RewardedListener rewardedListener;
    public static void setRewardedListener(com.fyber.fairbid.ads.rewarded.RewardedListener rewardedListener) { Rewarded.rewardedListener = rewardedListener; }
    public static com.fyber.fairbid.ads.rewarded.RewardedListener getRewardedListener() { return rewardedListener; }
}
