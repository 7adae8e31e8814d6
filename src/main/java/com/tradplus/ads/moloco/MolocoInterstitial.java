/*
 * Adapts an interstitial ad from the Moloco SDK to the mediation framework's interstitial adapter
 * contract. getBiddingToken and loadCustomAd both start with the shared MolocoInitManager init.
 * The token path then asks the SDK for a bid token and gives the listener an empty string on each
 * failure path. The load path reads the placement id, bid payload and name from serverExtras and
 * calls requestInterstitial, which creates the ad asynchronously, stores it in interstitialAd and
 * loads it with that payload. isReady and showAd therefore depend on that load path having run.
 * One shared show listener forwards SDK show events to mShowListener, and clean destroys the ad
 * and drops it.
 */
package com.tradplus.ads.moloco;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import util.ErrorLogger;
import app.ads.LogWriter;
import errors.TPErrorAdapter;

import com.moloco.sdk.publisher.AdLoad;
import com.moloco.sdk.publisher.InterstitialAd;
import com.moloco.sdk.publisher.InterstitialAdShowListener;
import com.moloco.sdk.publisher.MediationInfo;
import com.moloco.sdk.publisher.Moloco;
import com.moloco.sdk.publisher.MolocoAd;
import com.moloco.sdk.publisher.MolocoAdError;
import com.moloco.sdk.publisher.MolocoBidTokenListener;
import com.tradplus.ads.base.adapter.TPInitMediation;
import com.tradplus.ads.base.adapter.interstitial.TPInterstitialAdapter;
import com.tradplus.ads.base.common.TPError;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MolocoInterstitial extends TPInterstitialAdapter {

    /**
     * Set as soon as the SDK hands back a created ad, before its load finishes; it is null before
     * that and again after clean.
     */
    private InterstitialAd interstitialAd;
    /**
     * All three are filled from serverExtras in loadCustomAd; serverBiddingAdm keeps its earlier
     * value when a load brings no non-empty payload.
     */
    private String mPlacementId, mName, serverBiddingAdm;
    private static final String TAG = "MolocoInterstitial";

    @Override
    public String getNetworkName() {
        // Null unless serverExtras has carried a "name" key.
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
            // The state is set on the shared manager only on the token path, before initSDK;
            // loadCustomAd does not set it.
            MolocoInitManager.getInstance().setInitState("2");
            MolocoInitManager.getInstance().initSDK(context, extraParams, tpDataParams, new TPInitMediation.InitCallback() {
                @Override
                public void onSuccess() {
                    try {
                        // Runs only after init succeeds; the token result arrives in the listener
                        // below, not as a return value.
                        Moloco.getBidToken(new MediationInfo("TRADPLUS"), context, new MolocoBidTokenListener() {
                            @Override
                            public void onBidTokenResult(@NotNull String s, @Nullable MolocoAdError.ErrorType errorType) {
                                // An SDK error still answers the listener, with an empty token, so
                                // the caller is not left waiting; on success an empty token is
                                // also passed on as an empty string.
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
                        // A throw from getBidToken itself is reported the same way as an SDK
                        // error.
                        if (listener != null){
                            listener.onTokenResult("", null);
                        }
                    }
                }

                @Override
                public void onFailed(String s, String s1) {
                    // The init failure code and message are dropped; the token caller only sees an
                    // empty token.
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
            // Without a load listener no result could be reported, so nothing is requested and
            // init is not even started.
            return;
        }
        // Null or empty serverExtras leave all three fields unchanged, so the ad is created with
        // the last placement id, which is null on a first load.
        if (serverExtras != null && serverExtras.size() > 0) {
            mPlacementId = serverExtras.get("placementId");
            String payload = serverExtras.get("Bidding-Payload");
            if (!TextUtils.isEmpty(payload)){
                serverBiddingAdm = payload;
            }
            if (serverExtras.containsKey("name")) {
                mName = serverExtras.get("name");
            }
        }

        // Init is requested on every load, and the ad is requested only from onSuccess, so a
        // failed init never reaches requestInterstitial.
        MolocoInitManager.getInstance().initSDK(
                context,
                extraParams,
                serverExtras,
                new TPInitMediation.InitCallback() {
                    @Override
                    public void onSuccess() {
                        requestInterstitial();
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        if (null != mLoadAdapterListener) {
                            // An init failure is reported as a load failure that carries the
                            // init's own code and message.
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

    private void requestInterstitial() {
        // creates the ad, then loads it with the bidding payload
        final Function2<? super InterstitialAd, ? super MolocoAdError.AdCreateError, Unit> interstitialAdCreateListener = (interstitialAd, adCreateError) -> {

            // A null ad means creation failed; the code and description come from adCreateError
            // instead of a load error.
            if (interstitialAd == null) {
                Log.i(TAG, "loadFailed: ");
                if (mLoadAdapterListener != null) {
                    TPError error = new TPError("Third-party network failed to provide an ad.");
                    error.setErrorCode(adCreateError.getErrorCode() + "");
                    error.setErrorMessage(adCreateError.getDescription());
                    mLoadAdapterListener.loadAdapterLoadFailed(error);
                }
            } else {
                // Stored before load so that clean can destroy it; isReady stays false until the
                // SDK reports it as loaded.
                MolocoInterstitial.this.interstitialAd = interstitialAd;
                interstitialAd.load(serverBiddingAdm, new AdLoad.Listener() {
                    @Override
                    public void onAdLoadSuccess(@NotNull MolocoAd molocoAd) {
                        Log.i(TAG, "onAdLoadSuccess: ");
                        if (mLoadAdapterListener != null) {
                            // The network object is handed to the framework only once the load has
                            // succeeded.
                            setNetworkObjectAd(interstitialAd);
                            mLoadAdapterListener.loadAdapterLoaded(null);
                        }
                    }

                    @Override
                    public void onAdLoadFailed(@NotNull MolocoAdError adError) {
                        // The generic message is kept when the SDK gives no error type; otherwise
                        // it is replaced by the type's description and code.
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
            // A Kotlin Function2 must return a value, and Unit.INSTANCE is Kotlin's void result.
            return Unit.INSTANCE;
        };
        // The result arrives in the lambda above, which may run after this method has returned.
        Moloco.createInterstitial(
                new MediationInfo("TRADPLUS"),
                mPlacementId,
                null,
                interstitialAdCreateListener
        );
    }

    @Override
    public boolean isReady() {
        // True only when an ad was created and the SDK reports that its load finished; false after
        // clean.
        return interstitialAd != null && interstitialAd.isLoaded();
    }

    @Override
    public void showAd() {
        // With no show listener the call does nothing, because neither success nor failure could
        // be reported.
        if (mShowListener != null) {
            TPError error = new TPError("Didn't find valid adv.Show Failed");
            if (interstitialAd != null) {
                // The outcome comes back through adShowListener rather than from this call.
                interstitialAd.show(adShowListener);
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
        if (interstitialAd != null) {
            // Destroyed before the reference is dropped, so a later load has to create a fresh ad.
            interstitialAd.destroy();
            interstitialAd = null;
        }
    }

    /**
     * One listener instance is reused for every show of this adapter.
     */
    private final InterstitialAdShowListener adShowListener = new InterstitialAdShowListener() {
        @Override
        public void onAdShowFailed(@NotNull MolocoAdError adError) {
            //play ad failed
            TPError error = ErrorLogger.logAndCreate(TAG, "onAdShowFailed: ", "Didn't find valid adv.Show Failed");
            // As with load errors, the generic message stays when the SDK gives no error type.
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
                // Interstitials report only the shown event here, with no video start or end.
                mShowListener.onAdShown();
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
                //close the ad
                mShowListener.onAdClosed();
            }
        }
    };
}
