/*
 * Bridges the Moloco banner SDK into the TradPlus banner adapter contract. loadCustomAd reads the
 * placement, bid payload, size code and name from the server map and sets the ad dimensions. It
 * then asks MolocoInitManager to initialize, and only that success callback runs requestBanner,
 * which creates a banner of the chosen format and loads it with the payload. The created Banner is
 * kept in adView so clean can detach and destroy it, while mTpBannerAd, built only after a
 * successful load, receives shown, click and show-failure events from the shared listener.
 * getBiddingToken initializes the SDK separately and reports a bid token, or an empty string on
 * failure.
 */
package com.tradplus.ads.moloco;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;

import errors.TPErrorAdapter;

import com.moloco.sdk.publisher.AdLoad;
import com.moloco.sdk.publisher.Banner;
import com.moloco.sdk.publisher.BannerAdShowListener;
import com.moloco.sdk.publisher.MediationInfo;
import com.moloco.sdk.publisher.Moloco;
import com.moloco.sdk.publisher.MolocoAd;
import com.moloco.sdk.publisher.MolocoAdError;
import com.moloco.sdk.publisher.MolocoBidTokenListener;
import com.tradplus.ads.base.GlobalTradPlus;
import com.tradplus.ads.base.adapter.TPBaseAdapter;
import com.tradplus.ads.base.adapter.TPInitMediation;
import com.tradplus.ads.base.adapter.banner.TPBannerAdImpl;
import com.tradplus.ads.base.adapter.banner.TPBannerAdapter;
import com.tradplus.ads.base.common.TPError;
import com.tradplus.ads.common.util.DeviceUtils;
import com.tradplus.ads.common.util.Views;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MolocoBanner extends TPBannerAdapter {

    private static final String TAG = "MolocoBanner";
    /**
     * Bid payload from the server map's Bidding-Payload entry, passed unchanged to Banner.load.
     */
    private String payload;
    private String mPlacementId;
    /**
     * Set as soon as the create callback returns a banner, before loading, so clean can destroy it
     * even if the load never finishes.
     */
    private Banner adView;
    private String mName;
    /**
     * Size code read from the server map under "ad_size" followed by the placement id; it selects
     * which create call requestBanner makes.
     */
    private String mAdSize;
    /**
     * Null until a load succeeds, so show events that arrive earlier are dropped by the listener's
     * null checks.
     */
    private TPBannerAdImpl mTpBannerAd;


    /**
     * Shared by every banner this adapter creates; it reads mTpBannerAd when each event fires
     * rather than capturing it at creation.
     */
    private final BannerAdShowListener bannerAdShowListener = new BannerAdShowListener() {
        @Override
        public void onAdShowSuccess(@NotNull MolocoAd molocoAd) {
            Log.i(TAG, "onAdShowSuccess: ");
            if (mTpBannerAd!=null){
                mTpBannerAd.adShown();
            }
        }

        @Override
        public void onAdShowFailed(@NotNull MolocoAdError molocoAdError) {
            // The error code is set only when Moloco supplies an error type, and the message is
            // set only when a TradPlus wrapper exists to receive it.
            TPError error = new TPError("Didn't find valid adv.Show Failed");
            String description = molocoAdError.getDescription();
            MolocoAdError.ErrorType errorType = molocoAdError.getErrorType();
            if (errorType != null) {
                int errorCode = errorType.getErrorCode();
                error.setErrorCode(errorCode + "");
                Log.i(TAG, "onAdShowFailed errorCode: " + errorCode + ", description:" + description);
            }
            if (mTpBannerAd != null) {
                error.setErrorMessage(description);
                mTpBannerAd.onAdShowFailed(error);
            }
        }

        @Override
        public void onAdClicked(@NotNull MolocoAd molocoAd) {
            Log.i(TAG, "onAdClicked: ");
            if (mTpBannerAd!=null){
                mTpBannerAd.adClicked();
            }
        }

        @Override
        public void onAdHidden(@NotNull MolocoAd molocoAd) {
            // Hiding is only logged; nothing is forwarded to TradPlus.
            Log.i(TAG, "onAdHidden: ");
        }
    };


    private void requestBanner() {
        // Runs when the SDK finishes creating the banner. A null banner is reported as a load
        // failure with the create error's code and description. Otherwise the banner is stored,
        // wired to the show listener and loaded with the bid payload.
        Function2<Banner, MolocoAdError.AdCreateError, Unit> createAdCallback = (banner, adCreateError) -> {
            if (banner == null) {
                Log.i(TAG, "loadFailed: ");
                if (mLoadAdapterListener != null) {
                    TPError tpError = new TPError("Third-party network failed to provide an ad.");
                    tpError.setErrorCode(adCreateError.getErrorCode() + "");
                    tpError.setErrorMessage(adCreateError.getDescription());
                    mLoadAdapterListener.loadAdapterLoadFailed(tpError);
                    return Unit.INSTANCE;
                }
            } else {

                 adView = banner;
                banner.setAdShowListener(bannerAdShowListener);

                // The load outcome goes to mLoadAdapterListener, so the result of the whole
                // request is reported from inside this nested callback.
                banner.load(payload, new AdLoad.Listener() {
                    @Override
                    public void onAdLoadSuccess(@NotNull MolocoAd molocoAd) {
                        Log.i(TAG, "onAdLoadSuccess: ");
                        if (mLoadAdapterListener != null) {
                            // This is the only place mTpBannerAd is assigned, and it wraps the
                            // same Banner instance that adView holds.
                            mTpBannerAd = new TPBannerAdImpl(null, banner);
                            mLoadAdapterListener.loadAdapterLoaded(mTpBannerAd);
                        }
                    }

                    @Override
                    public void onAdLoadFailed(@NotNull MolocoAdError molocoAdError) {
                        // Code and description both come from the error type here, unlike the
                        // show-failure path, which takes the description from the error itself.
                        MolocoAdError.ErrorType errorType = molocoAdError.getErrorType();
                        String description = errorType.getDescription();
                        int errorCode = errorType.getErrorCode();
                        Log.i(TAG, "onAdLoadFailed errorCode: " + errorCode +" , description :"+ description);
                        if (mLoadAdapterListener != null) {
                            TPError tpError = new TPError("Third-party network failed to provide an ad.");
                            tpError.setErrorCode(errorCode + "");
                            tpError.setErrorMessage(description);
                            mLoadAdapterListener.loadAdapterLoadFailed(tpError);
                            return;
                        }
                    }
                });
            }
            return Unit.INSTANCE;
        };

        // ad_size picks the format: "1" is 320x50, "2" is 300x250, "3" is 728x90. Any other value,
        // including null, falls back to the default 320x50.
        if (!"2".equals(mAdSize) && !"3".equals(mAdSize)){
            Log.i(TAG, "createBanner 320x50: "+mPlacementId);
            Moloco.createBanner(
                    new MediationInfo("TRADPLUS"),
                    mPlacementId,
                    null,
                    createAdCallback);
        }
        // The three conditions never overlap, so each request makes a single create call; for
        // example, "3" skips the first two blocks and reaches only createBannerTablet. All three
        // pass the same callback.
        if ("2".equals(mAdSize)){
            Log.i(TAG, "createMREC 300x250: "+mPlacementId);
            Moloco.createMREC(//format 300x250
                    new MediationInfo("TRADPLUS"),
                    mPlacementId,
                    null,
                    createAdCallback);
        }
        if ("3".equals(mAdSize)){
            Log.i(TAG, "createBannerTablet 728x90: "+mPlacementId);
            Moloco.createBannerTablet(//format 728x90
                    new MediationInfo("TRADPLUS"),
                    mPlacementId,
                    null,
                    createAdCallback);
        }



    }

    @Override
    public void clean() {
        // The view is removed from its parent before being destroyed, and the reference is
        // cleared, so a second call does nothing.
        if (adView != null) {
            Log.i(TAG, "destroy: ");
            Views.removeFromParent(adView);
            adView.destroy();
            adView = null;
        }
    }

    @Override
    public String getAdapterVersion() {
        return "82.16.7.0.1_4.11.0";
    }

    @Override
    public void getBiddingToken(Context context,Map<String, String> requestInfoMap, Map<String, Object> mLocalExtraMap, TPBaseAdapter.OnS2STokenListener listener) {
        // Sets the shared manager's init state before initializing. Init failure, a token error
        // and any thrown exception each report an empty token with null as the second argument.
        try {
            MolocoInitManager.getInstance().setInitState("2");
            MolocoInitManager.getInstance().initSDK(context, mLocalExtraMap, requestInfoMap, new TPInitMediation.InitCallback() {

                @Override
                public void onSuccess() {
                    try {
                        Moloco.getBidToken(
                                new MediationInfo("TRADPLUS"),
                                context,
                                new MolocoBidTokenListener() {
                                    @Override
                                    public void onBidTokenResult(@NotNull String bidToken, @Nullable MolocoAdError.ErrorType errorType) {
                                        // On error, report an empty token.
                                        if (errorType != null) {
                                            String description = errorType.getDescription();
                                            int errorCode = errorType.getErrorCode();
                                            Log.i(TAG, "onBidTokenResult errorCode: " + errorCode+ ", description :"+ description);
                                            if (listener != null) {
                                                listener.onTokenResult("", null);
                                            }
                                            return;
                                        }else {
                                            Log.i(TAG, "onBidTokenResult: ");
                                            if (listener != null) {
                                                // A null or empty token is turned into an empty
                                                // string, so the listener never receives null.
                                                listener.onTokenResult(TextUtils.isEmpty(bidToken)?"":bidToken, null);
                                            }
                                        }
                                    }
                                }
                        );
                    } catch (Throwable e) {
                        if (listener != null) {
                            listener.onTokenResult("", null);
                        }
                    }
                }

                @Override
                public void onFailed(String code, String err) {
                    if (listener != null) {
                        listener.onTokenResult("", null);
                    }
                }
            });

        } catch (Throwable e) {
            if (listener != null) {
                listener.onTokenResult("", null);
            }
        }
    }

    @Override
    public FrameLayout.LayoutParams getLayoutParams() {
        // Uses the global TradPlus context and returns null when none is available.
        Context context = GlobalTradPlus.getInstance().getContext();
        if (context != null) {
            // Uses the view size set on the adapter and falls back to the ad size when that is
            // zero or negative. For example, mAdViewWidth 0 and mAdWidth 320 give 320 dp converted
            // to pixels.
            int width = DeviceUtils.dip2px(context, mAdViewWidth <= 0 ? mAdWidth : mAdViewWidth);
            int height = DeviceUtils.dip2px(context, mAdViewHeight <= 0 ? mAdHeight : mAdViewHeight);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
            layoutParams.gravity = Gravity.CENTER;
            return layoutParams;
        } else {
            return null;
        }
    }

    @Override
    public String getNetworkName() {
        return mName;
    }

    @Override
    public String getNetworkVersion() {
        return MolocoInitManager.getInstance().getNetworkVersionCode();
    }


    @Override
    public void loadCustomAd(Context context, Map<String, Object> mLocalExtraMap, Map<String, String> mServerExtraMap) {

        // With no load listener there is nowhere to report a result, so nothing is loaded.
        if (mLoadAdapterListener == null) {
            return;
        }
        if (mServerExtraMap != null && mServerExtraMap.size() > 0) {
            mPlacementId = mServerExtraMap.get("placementId");
            payload = mServerExtraMap.get("Bidding-Payload");
            // The key carries the placement id as a suffix; for example, placement "abc" reads
            // "ad_sizeabc".
            mAdSize = mServerExtraMap.get("ad_size"+mPlacementId);
            Log.i(TAG, "AdSize: "+mAdSize);
            if (mServerExtraMap.containsKey("name")) {
                mName = mServerExtraMap.get("name");
            }

            setAdHeightAndWidthByService(mPlacementId, mServerExtraMap);
        }
        // Server-provided sizes are applied first, then the 320x50 default, then sizes from the
        // local map.
        setDefaultAdSize(320, 50);
        setAdHeightAndWidthByUser(mLocalExtraMap);

        // Initialize Moloco SDK
        MolocoInitManager.getInstance().initSDK(context,mLocalExtraMap, mServerExtraMap, new TPInitMediation.InitCallback() {
            @Override
            public void onSuccess() {
                // requestBanner is reached only from this success callback.
                requestBanner();
            }

            @Override
            public void onFailed(String code, String error) {
                if (mLoadAdapterListener != null) {
                    // Init failures are converted with the code and message from the init manager.
                    TPError tpError = TPErrorAdapter.getTpError(
                            "Third-party network SDK failed to init", code, error);
                    mLoadAdapterListener.loadAdapterLoadFailed(tpError);
                }

            }
        });
    }


}
