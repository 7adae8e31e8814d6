// Stand-in for the Jallevan ads SDK (biz.jallevan), not served: no network; loads answer with a placeholder ad.
package biz.jallevan.mobileads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Set;

import biz.jallevan.common.JallevanReward;
import biz.jallevan.network.ImpressionData;

/** Callbacks of the rewarded ads, each naming its ad unit. */
public interface JallevanRewardedAdListener {
    void onRewardedAdLoaded(@NonNull String adUnitId, @Nullable ImpressionData impressionData);

    void onRewardedAdLoadFailure(@NonNull String adUnitId, @NonNull ErrorCode errorCode);

    void onRewardedAdStarted(@NonNull String adUnitId);

    void onRewardedAdShowError(@NonNull String adUnitId, @NonNull ErrorCode errorCode);

    void onRewardedAdClicked(@NonNull String adUnitId);

    void onRewardedAdClosed(@NonNull String adUnitId);

    void onRewardedAdCompleted(@NonNull Set<String> adUnitIds, @NonNull JallevanReward reward);
}
