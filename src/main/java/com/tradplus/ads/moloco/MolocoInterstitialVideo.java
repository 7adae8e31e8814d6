/*
 * Adapts a rewarded interstitial from the Moloco SDK to the mediation framework's reward adapter
 * contract. The token and load paths follow the interstitial adapter: init through the shared
 * MolocoInitManager, then either fetch a bid token or read placement id, bid payload, name and
 * always_reward from serverExtras and create the ad. The create callback goes through the static
 * onRewardedAdCreated to handleRewardedAd, which stores and loads the ad. During a show,
 * onUserRewarded records the grant. On hide, that grant or alwaysRewardUser decides whether
 * onReward fires before the video end and close events.
 */
package com.tradplus.ads.moloco;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import util.ErrorLogger;
import app.ads.LogWriter;
import errors.TPErrorAdapter;

import com.moloco.sdk.publisher.AdLoad;
import com.moloco.sdk.publisher.MediationInfo;
import com.moloco.sdk.publisher.Moloco;
import com.moloco.sdk.publisher.MolocoAd;
import com.moloco.sdk.publisher.MolocoAdError;
import com.moloco.sdk.publisher.MolocoBidTokenListener;
import com.moloco.sdk.publisher.RewardedInterstitialAd;
import com.moloco.sdk.publisher.RewardedInterstitialAdShowListener;
import com.tradplus.ads.base.adapter.TPInitMediation;
import com.tradplus.ads.base.adapter.reward.TPRewardAdapter;
import com.tradplus.ads.base.common.TPError;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MolocoInterstitialVideo extends TPRewardAdapter {

    /**
     * Set in handleRewardedAd before its load completes; it is null before creation and after
     * clean.
     */
    private RewardedInterstitialAd rewardedAd;
    private String mPlacementId, mName, serverBiddingAdm;
    private static final String TAG = "MolocoRewardVideo";
    /**
     * When true, onReward fires on hide even if the SDK never called onUserRewarded; a load
     * without always_reward keeps the previous value.
     */
    private boolean alwaysRewardUser;

    @Override
    public String getNetworkName() {
        return mName;
    }

    @Override
    public String getNetworkVersion() {
        return MolocoInitManager.getInstance().getNetworkVersionCode();
    }

    @Override
    public String getAdapterVersion() {
        return "82.16.7.0.1_4.11.0";
    }

    @Override
    public void getBiddingToken(Context context, Map<String, String> tpDataParams, Map<String, Object> extraParams, OnS2STokenListener listener) {
        try {
            // The state is set only on the token path, before initSDK; loadCustomAd does not set
            // it.
            MolocoInitManager.getInstance().setInitState("2");
            MolocoInitManager.getInstance().initSDK(context, extraParams, tpDataParams, new TPInitMediation.InitCallback() {
                @Override
                public void onSuccess() {
                    try {
                        Moloco.getBidToken(new MediationInfo("TRADPLUS"), context, new MolocoBidTokenListener() {
                            @Override
                            public void onBidTokenResult(@NotNull String s, @Nullable MolocoAdError.ErrorType errorType) {
                                // An SDK error still answers the listener, with an empty token; on
                                // success an empty token is passed on as an empty string.
                                if (errorType != null){
                                    String description = errorType.getDescription();
                                    Log.i(TAG, "onBidTokenResult errorCode: "+errorType.getErrorCode()+", description :"+description);
                                    if (listener != null){
                                        listener.onTokenResult("", null);

                                    }
                                } else {
                                    Log.i(TAG, "onBidTokenResult: ");
                                    if (listener != null){
                                        listener.onTokenResult(TextUtils.isEmpty(s) ? "" : s, null);
                                    }
                                }
                            }
                        });
                    } catch (Throwable e){
                        // A throw from getBidToken itself gets the same empty-token answer.
                        if (listener != null){
                            listener.onTokenResult("", null);
                        }
                    }
                }

                @Override
                public void onFailed(String s, String s1) {
                    // The init failure details are dropped; the caller only sees an empty token.
                    if (listener != null) {
                        listener.onTokenResult("", null);
                    }
                }
            });
        } catch (Throwable e) {
            // Covers throws from setInitState or initSDK themselves.
            if (listener != null) {
                listener.onTokenResult("", null);
            }
        }
    }

    @Override
    public void loadCustomAd(Context context, Map<String, Object> extraParams, Map<String, String> serverExtras) {
        //in this method will load ad
        if (null == mLoadAdapterListener) {
            // With no load listener there is nowhere to report a result, so init is not started.
            return;
        }
        // Null or empty serverExtras leave every field unchanged, including the placement id,
        // which is null on a first load.
        if (serverExtras != null && serverExtras.size() > 0) {
            mPlacementId = serverExtras.get("placementId");
            String payload = serverExtras.get("Bidding-Payload");
            if (!TextUtils.isEmpty(payload)){
                serverBiddingAdm = payload;
            }
            // For example, "1" gives true and "0" or "2" gives false, while a missing or empty
            // value leaves the field as it was.
            if (!TextUtils.isEmpty(serverExtras.get("always_reward"))) {
                alwaysRewardUser = Integer.parseInt(serverExtras.get("always_reward")) == 1 ? true : false;
            }
            if (serverExtras.containsKey("name")) {
                mName = serverExtras.get("name");
            }
        }

        // The ad is requested only from onSuccess, so a failed init never reaches
        // requestRewardVideo.
        MolocoInitManager.getInstance().initSDK(
                context,
                extraParams,
                serverExtras,
                new TPInitMediation.InitCallback() {
                    @Override
                    public void onSuccess() {
                        requestRewardVideo();
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        if (null != mLoadAdapterListener) {
                            // An init failure becomes a load failure that carries the init's own
                            // code and message.
                            TPError tpError = TPErrorAdapter.getTpError(
                                    "Third-party network SDK failed to init",
                                    code,
                                    msg
                            );
                            mLoadAdapterListener.loadAdapterLoadFailed(tpError);
                        }
                    }
                });
    }

    private void requestRewardVideo() {
        // creates the ad, then loads it with the bidding payload
        final Function2<? super RewardedInterstitialAd, ? super MolocoAdError.AdCreateError, Unit> rewardedAdCreateListener =
                (rewardedAd, e) -> onRewardedAdCreated(this, rewardedAd, e);
        // The create result arrives through the listener above, possibly after this method
        // returns.
        Moloco.createRewardedInterstitial(
                new MediationInfo("TRADPLUS"),
                mPlacementId,
                null,
                rewardedAdCreateListener
        );
    }

    /**
     * A static bridge used by the create lambda; it takes the adapter instance explicitly and
     * returns what handleRewardedAd returns.
     */
    public static Unit onRewardedAdCreated(MolocoInterstitialVideo _this, RewardedInterstitialAd rewardedAd, MolocoAdError.AdCreateError e) {
        return _this.handleRewardedAd(rewardedAd, e);
    }

    private Unit handleRewardedAd(RewardedInterstitialAd rewardedAd, MolocoAdError.AdCreateError e) {
        // A null ad means creation failed; the code and description come from the create error.
        if (rewardedAd == null) {
            Log.i(TAG, "loadFailed: ");
            if (mLoadAdapterListener != null) {
                TPError error = new TPError("Third-party network failed to provide an ad.");
                error.setErrorCode(e.getErrorCode() + "");
                error.setErrorMessage(e.getDescription());
                mLoadAdapterListener.loadAdapterLoadFailed(error);
            }
        } else {
            // Stored before load so that clean can destroy it; isReady stays false until the SDK
            // reports it as loaded.
            MolocoInterstitialVideo.this.rewardedAd = rewardedAd;
            rewardedAd.load(serverBiddingAdm, new AdLoad.Listener() {
                @Override
                public void onAdLoadSuccess(@NotNull MolocoAd molocoAd) {
                    Log.i(TAG, "onAdLoadSuccess: ");
                    if (mLoadAdapterListener != null) {
                        // The network object is handed to the framework only after a successful
                        // load.
                        setNetworkObjectAd(rewardedAd);
                        mLoadAdapterListener.loadAdapterLoaded(null);
                    }
                }

                @Override
                public void onAdLoadFailed(@NotNull MolocoAdError adError) {
                    // The generic message stays unless the SDK supplies an error type, whose
                    // description and code then replace it.
                    TPError tp = ErrorLogger.logAndCreate(TAG, "onAdLoadFailed: ",
                            "Third-party network failed to provide an ad.");
                    MolocoAdError.ErrorType error = adError.getErrorType();
                    if (error != null){
                        int code = error.getErrorCode();
                        String msg = error.getDescription();
                        tp.setErrorMessage(msg);
                        tp.setErrorCode(code + "");
                        LogWriter.logInfo(new StringBuilder("code :"), code, ", message :", msg, TAG);
                    }
                    if (mLoadAdapterListener != null) {
                        mLoadAdapterListener.loadAdapterLoadFailed(tp);
                    }
                }
            });
        }
        // The Kotlin Function2 contract needs a value, and Unit.INSTANCE stands for no result.
        return Unit.INSTANCE;
    }

    @Override
    public boolean isReady() {
        // True only for a created ad whose load the SDK reports as finished; false after clean.
        return rewardedAd != null && rewardedAd.isLoaded();
    }

    @Override
    public void showAd() {
        // With no show listener the call does nothing, so neither success nor failure is reported.
        if (mShowListener != null) {
            TPError error = new TPError("Didn't find valid adv.Show Failed");
            if (rewardedAd != null) {
                // Resetting here stops a reward granted in an earlier show from paying out again
                // in this show's onAdHidden.
                hasGrantedReward = false;
                rewardedAd.show(adShowListener);
            } else {
                if (mShowListener != null) {
                    error.setErrorMessage("showFailed: rewardedAd == null");
                    mShowListener.onAdVideoError(error);
                }
            }
        }
    }

    @Override
    public void clean() {
        //clean cache ad
        if (rewardedAd != null) {
            rewardedAd.destroy();
            rewardedAd = null;
        }
    }

    /**
     * Cleared before each show, set by onUserRewarded and read only in onAdHidden.
     */
    private boolean hasGrantedReward = false;

    /**
     * One listener instance serves every show of this adapter and reads hasGrantedReward and
     * alwaysRewardUser at hide time.
     */
    private final RewardedInterstitialAdShowListener adShowListener = new RewardedInterstitialAdShowListener() {
        @Override
        public void onAdShowFailed(@NotNull MolocoAdError adError) {
            //play ad failed
            TPError error = ErrorLogger.logAndCreate(TAG, "onAdShowFailed: ", "Didn't find valid adv.Show Failed");
            // As with load errors, the generic message is kept when the SDK gives no error type.
            MolocoAdError.ErrorType errorType = adError.getErrorType();
            if (errorType != null){
                int code = errorType.getErrorCode();
                String msg = errorType.getDescription();
                error.setErrorMessage(msg);
                error.setErrorCode(code + "");
                LogWriter.logInfo(new StringBuilder("code :"), code, ", message :", msg, TAG);
            }
            if (mShowListener != null) {
                mShowListener.onAdVideoError(error);
            }
        }

        @Override
        public void onAdShowSuccess(@NotNull MolocoAd molocoAd) {
            //start play ad
            Log.i(TAG, "onAdShowSuccess: ");
            if (mShowListener != null) {
                mShowListener.onAdShown();
                // Shown and video start are both reported at show success, because
                // onRewardedVideoStarted forwards nothing.
                mShowListener.onAdVideoStart();
            }
        }

        @Override
        public void onAdClicked(@NotNull MolocoAd molocoAd) {
            Log.i(TAG, "onAdClicked: ");
            if (mShowListener != null) {
                mShowListener.onAdClicked();
            }
        }

        @Override
        public void onAdHidden(@NotNull MolocoAd molocoAd) {
            Log.i(TAG, "onAdHidden: ");
            if (mShowListener != null) {
                // For example, if the user closes before onUserRewarded, always_reward "1" still
                // fires onReward and "0" does not; any reward is sent before video end and close.
                if (hasGrantedReward || alwaysRewardUser) {
                    mShowListener.onReward();
                }
                //and this is play end
                mShowListener.onAdVideoEnd();
                //close the ad
                mShowListener.onAdClosed();
            }
        }

        @Override
        public void onUserRewarded(@NotNull MolocoAd molocoAd) {
            // This only records the grant; the reward reaches mShowListener later in onAdHidden,
            // and only if a show listener is set at that point.
            hasGrantedReward = true;
            Log.i(TAG, "onUserRewarded: ");
        }

        // Left empty because video start is already reported from onAdShowSuccess.
        @Override
        public void onRewardedVideoStarted(@NotNull MolocoAd molocoAd) {

        }

        // Left empty; completion is not forwarded, and video end is reported from onAdHidden
        // instead.
        @Override
        public void onRewardedVideoCompleted(@NotNull MolocoAd molocoAd) {

        }
    };
}
