// Stand-in for Google Mobile Ads next-generation SDK (com.google.android.libraries.ads.mobile.sdk), not served: no network; loads answer with a placeholder ad.
package com.google.android.libraries.ads.mobile.sdk.rewarded;

import android.app.Activity;
import android.os.Bundle;
import com.google.android.libraries.ads.mobile.sdk.common.Ad;
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError;
import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo;
import com.google.android.libraries.ads.mobile.sdk.common.StandIn;

/** Full-screen ad: shows a placeholder dialog; dismissing it closes the ad. */
public class RewardedAd implements Ad {
    private final AdRequest request;
    private final ResponseInfo responseInfo;
    private final RewardItem rewardItem;
    private RewardedAdEventCallback adEventCallback;
    private boolean shown;
    private boolean destroyed;

    protected RewardedAd(AdRequest request) {
        this.request = request;
        this.responseInfo = StandIn.responseFor(request.getAdUnitId());
        Bundle extras = request.getGoogleExtrasBundle() == null ? new Bundle() : request.getGoogleExtrasBundle();
        this.rewardItem = new RewardItem(extras.getInt("stub_reward_amount", 1), extras.getString("stub_reward_type", "reward"));
    }

    public static void load(final AdRequest request, final AdLoadCallback<RewardedAd> callback) {
        if (StandIn.isEmpty(request.getAdUnitId())) {
            StandIn.post(() -> callback.onAdFailedToLoad(StandIn.emptyIdError()));
            return;
        }
        StandIn.post(() -> callback.onAdLoaded(new RewardedAd(request)));
    }

    @Override
    public ResponseInfo getResponseInfo() { return responseInfo; }

    public RewardedAdEventCallback getAdEventCallback() { return adEventCallback; }

    public void setAdEventCallback(RewardedAdEventCallback callback) { this.adEventCallback = callback; }

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        showAd(activity, rewardListener);
    }

    public RewardItem getRewardItem() { return rewardItem; }

    public Bundle getAdMetadata() { return new Bundle(); }

    private void showAd(Activity activity, final OnUserEarnedRewardListener rewardListener) {
        final RewardedAdEventCallback cb = adEventCallback;
        if (shown || destroyed || activity == null || activity.isFinishing()) {
            final FullScreenContentError error = new FullScreenContentError(
                    shown ? FullScreenContentError.ErrorCode.AD_REUSED : FullScreenContentError.ErrorCode.APP_NOT_IN_FOREGROUND,
                    shown ? "The ad has already been shown" : "The ad can not be shown now");
            if (cb != null) StandIn.post(() -> cb.onAdFailedToShowFullScreenContent(error));
            return;
        }
        shown = true;
        StandIn.showFullScreen(activity, () -> {
            if (cb != null) {
                cb.onAdShowedFullScreenContent();
                cb.onAdImpression();
                cb.onAdPaid(StandIn.valueFor(request));
            }
        }, () -> {
                if (rewardListener != null) rewardListener.onUserEarnedReward(rewardItem);
            if (cb != null) cb.onAdDismissedFullScreenContent();
        }, () -> {
            if (cb != null) cb.onAdClicked();
        });
    }

    @Override
    public void destroy() {
        destroyed = true;
        adEventCallback = null;
    }
}
