// Stand-in for the Moloco SDK's RewardedInterstitialAdShowListener (not served here).
package com.moloco.sdk.publisher;

public interface RewardedInterstitialAdShowListener extends AdShowListener {
    void onUserRewarded(MolocoAd molocoAd);
    void onRewardedVideoStarted(MolocoAd molocoAd);
    void onRewardedVideoCompleted(MolocoAd molocoAd);
}
