// Stand-in for the Moloco SDK's RewardedInterstitialAd (not served here): a fullscreen placeholder that rewards on close.
package com.moloco.sdk.publisher;

public class RewardedInterstitialAd extends MolocoFullscreenAd<RewardedInterstitialAdShowListener> {
    public RewardedInterstitialAd(String adUnitId) { super(adUnitId); }

    @Override
    protected void started(RewardedInterstitialAdShowListener listener, MolocoAd ad) {
        listener.onRewardedVideoStarted(ad);
    }

    @Override
    protected void completed(RewardedInterstitialAdShowListener listener, MolocoAd ad) {
        listener.onRewardedVideoCompleted(ad);
        listener.onUserRewarded(ad);
    }
}
