/*
 * Adapts JALLEVAN rewarded-ad listener events into Google mediation callbacks. A load outcome goes
 * to loadCallback: on success, the callback returned by onSuccess is stored in the volatile
 * rewardedCallback field. Show, show-error, click, start, close and completion events all read
 * that field through getCallback, which logs and skips the event while no callback is stored. The
 * constructor keeps only loadCallback.
 */
package jallevan.mediation;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.MessageBuilder;

import biz.jallevan.common.JallevanReward;
import biz.jallevan.mobileads.ErrorCode;
import biz.jallevan.mobileads.JallevanRewardedAdListener;
import biz.jallevan.mobileads.JallevanRewardedAds;
import biz.jallevan.network.ImpressionData;

import keyboard.support.StartupHelper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdCallback;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.google.android.gms.ads.rewarded.RewardItem;

import java.util.Set;

/**
 * Bridges JALLEVAN rewarded-ad events to Google mediation. Every event after loading goes through the
 * callback returned by a successful load.
 */
public final class JallevanRewardedMediationAd implements MediationRewardedAd, JallevanRewardedAdListener {

    @NonNull public final MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> loadCallback;
    /**
     * The ad unit that showAd checks and shows, also named in log messages; each listener callback
     * receives its own id parameter instead.
     */
    @Nullable public String adUnitId;
    /**
     * Null until onRewardedAdLoaded stores the result of loadCallback.onSuccess. It is volatile so
     * that a value written on one thread is visible to listener calls on another.
     */
    public volatile MediationRewardedAdCallback rewardedCallback;

    public JallevanRewardedMediationAd(@NonNull final MediationRewardedAdConfiguration adConfiguration,
            @NonNull final MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void showAd(@NonNull final Context context) {

        // With no mediation callback a show failure could not be reported, so the method returns
        // before checking whether an ad is available.
        final MediationRewardedAdCallback rewardedCallback = getCallback("show");

        if (rewardedCallback == null) {
            return;
        }

        // Example: if no ad is ready for adUnitId, error code 103 with the message "No ads to
        // show" goes to the callback and nothing is shown.
        if (JallevanRewardedAds.hasRewardedAd(adUnitId)) {
            StartupHelper.appendAndLog(new StringBuilder("Show rewarded ad: "), adUnitId, "g");
            JallevanRewardedAds.showRewardedAd(adUnitId);
        } else {
            Log.w("g", "Unable to show rewarded ad because it is not available: " + adUnitId);
            rewardedCallback.onAdFailedToShow(new AdError(103, "No ads to show", "com.google.ads.mediation.jallevan.JallevanCustomEvent"));
        }
    }

    /**
     * Returns the stored callback or null. On null it logs the event name with adUnitId so that
     * dropped events stay visible.
     */
    @Nullable
    public MediationRewardedAdCallback getCallback(@NonNull final String event) {

        // The volatile field is read once so the check and the result agree.
        final MediationRewardedAdCallback callback = rewardedCallback;

        if (callback == null) {
            Log.w("g", MessageBuilder.builderOf("Ignoring ", event, " event because the mediation callback is not available for ad unit ")
                    .append(adUnitId).toString());
        }

        return callback;
    }

    @Override
    public void onRewardedAdLoaded(@NonNull final String adUnitId, @Nullable final ImpressionData impressionData) {
        android.support.v4.media.a_2.b("onRewardedAdLoaded: ", adUnitId, "g");
        // Replaces any earlier callback. A null result is only logged, so getCallback will drop
        // every later event.
        rewardedCallback = loadCallback.onSuccess(this);
        if (rewardedCallback == null) {
            Log.e("g", "Mediation load callback returned a null rewarded ad callback: " + this.adUnitId);
        }
    }

    @Override
    public void onRewardedAdLoadFailure(@NonNull final String adUnitId, @NonNull final ErrorCode errorCode) {
        Log.w("g", "onRewardedAdLoadFailure: " + adUnitId + ", " + errorCode);
        final AdError adError = com.google.ads.mediation.jallevan.c_2.f(errorCode);
        // A load failure goes to loadCallback, not rewardedCallback, because no rewarded callback
        // exists until a load succeeds.
        loadCallback.onFailure(adError);
    }

    @Override
    public void onRewardedAdShowError(@NonNull final String adUnitId, @NonNull final ErrorCode errorCode) {

        Log.d("g", "onRewardedAdShowError: " + adUnitId + ", " + errorCode);

        final MediationRewardedAdCallback rewardedCallback = getCallback("show failure");

        if (rewardedCallback != null) {
            final AdError adError = com.google.ads.mediation.jallevan.c_2.f(errorCode);
            rewardedCallback.onAdFailedToShow(adError);
        }
    }

    @Override
    public void onRewardedAdClicked(@NonNull final String adUnitId) {
        Log.d("g", "onRewardedAdClicked: " + adUnitId);
        // Reporting a click needs only the MediationAdCallback supertype, so the result is widened
        // to it; onRewardedAdClosed does the same.
        final MediationAdCallback adCallback = getCallback("clicked");
        if (adCallback != null) {
            adCallback.reportAdClicked();
        }
    }

    @Override
    public void onRewardedAdStarted(@NonNull final String adUnitId) {
        Log.d("g", "onRewardedAdStarted: " + adUnitId);
        final MediationRewardedAdCallback rewardedAdCallback = getCallback("started");
        if (rewardedAdCallback != null) {
            // One JALLEVAN start event produces three Google events in this order: opened, video
            // start, then impression.
            rewardedAdCallback.onAdOpened();
            rewardedAdCallback.onVideoStart();
            rewardedAdCallback.reportAdImpression();
        }
    }

    @Override
    public void onRewardedAdClosed(@NonNull final String adUnitId) {
        Log.d("g", "onRewardedAdClosed: " + adUnitId);
        final MediationAdCallback adCallback = getCallback("closed");
        if (adCallback != null) {
            adCallback.onAdClosed();
        }
    }

    @Override
    public void onRewardedAdCompleted(@NonNull final Set<String> adUnitIds, @NonNull JallevanReward jallevanReward) {
        // Unlike the other events, completion receives a set of ad unit ids and logs the whole
        // set.
        Log.d("g", "onRewardedAdCompleted: " + adUnitIds);
        final MediationRewardedAdCallback rewardedAdCallback = getCallback("completed");
        if (rewardedAdCallback != null) {
            // Completion is reported before the reward, and the reward carries the JALLEVAN name and
            // amount.
            rewardedAdCallback.onVideoComplete();
            rewardedAdCallback.onUserEarnedReward(new RewardItemImpl(jallevanReward));
        }
    }

    /**
     * Reads the name and amount once from the JALLEVAN reward at construction, and getType and
     * getAmount return them unchanged.
     */
    public static final class RewardItemImpl implements RewardItem {

        public final String rewardName;
        public final int rewardAmount;

        public RewardItemImpl(final JallevanReward jallevanReward) {
            rewardName = jallevanReward.getName();
            rewardAmount = jallevanReward.getAmount();
        }

        @NonNull
        @Override
        public String getType() {
            return rewardName;
        }

        @Override
        public int getAmount() {
            return rewardAmount;
        }
    }
}
