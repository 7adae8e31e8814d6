/*
 * Adapts the Moloco native ad SDK to the mediation native adapter. loadCustomAd reads the
 * placement id, bidding payload, network name and image-download flag from its two maps. It then
 * initializes the SDK through MolocoInitManager and, only after a successful init, creates a
 * native ad and loads it with the stored payload. Results go to mLoadAdapterListener, and a loaded
 * ad is wrapped in a MolocoNativeAd and handed to downloadAndCallback. getBiddingToken runs its
 * own init and reports a bid token, falling back to an empty string, while clean destroys the SDK
 * ad kept from the last successful create.
 */
package com.tradplus.ads.moloco;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import errors.TPErrorAdapter;
import util.ErrorLogger;
import app.ads.LogWriter;

import com.moloco.sdk.publisher.AdLoad;
import com.moloco.sdk.publisher.MediationInfo;
import com.moloco.sdk.publisher.Moloco;
import com.moloco.sdk.publisher.MolocoAd;
import com.moloco.sdk.publisher.MolocoAdError;
import com.moloco.sdk.publisher.MolocoBidTokenListener;
import com.moloco.sdk.publisher.NativeAd;
import com.tradplus.ads.base.adapter.TPBaseAdapter;
import com.tradplus.ads.base.adapter.TPInitMediation;
import com.tradplus.ads.base.adapter.nativead.TPNativeAdapter;
import com.tradplus.ads.base.common.TPError;

import java.util.Map;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MolocoNative extends TPNativeAdapter {

    private static final String TAG = "MolocoNative";
    /**
     * Network name taken from the "name" parameter and returned by getNetworkName; it stays null
     * if that key never arrives.
     */
    private String mName ;

    /**
     * Passed to downloadAndCallback after a successful load to choose whether images are fetched
     * before the callback.
     */
    private boolean mNeedDownloadImg = false;
    private String mPlacementId;
    /**
     * SDK ad kept from a successful create so that clean can destroy it later.
     */
    private NativeAd nativeAd;

    private MolocoNativeAd mMolocoNativeAd;

    @Override
    public String getNetworkVersion() {
        return MolocoInitManager.getInstance().getNetworkVersionCode();
    }

    @Override
    public String getAdapterVersion() {
        return "82.16.7.0.1_4.11.0";
    }

    @Override
    public String getNetworkName() {
        return mName;
    }

    @Override
    public void loadCustomAd(Context context, Map<String, Object> nInfo, Map<String, String> nParams) {

        // Without a load listener no outcome could be reported, so no init or request is started.
        if (mLoadAdapterListener == null) {
            return;
        }

        if (nParams!=null&&nParams.size()>0) {

            mPlacementId = nParams.get("placementId");

            // An empty or missing payload leaves serverBiddingAdm unchanged, so it stays null
            // unless a payload was given.
            String dataObj = nParams.get("Bidding-Payload");
            if (!TextUtils.isEmpty(dataObj)) {
                serverBiddingAdm = dataObj;
            }

            if (nParams.containsKey("name")){
                mName = nParams.get("name");
            }

        }

        if (nInfo!=null&&nInfo.size()>0) {
            if (nInfo.containsKey("need_down_load_img")) {
                // Only the exact string "true" enables downloading; "TRUE" or "1" leaves it false
                // because equals is case-sensitive.
                mNeedDownloadImg = "true".equals((String) nInfo.get("need_down_load_img")) ? true : false;
            }
        }

        // Ad creation waits for SDK init; on init failure the two strings from the callback become
        // the code and message of the reported TPError.
        MolocoInitManager.getInstance().initSDK(context, nInfo, nParams, new TPInitMediation.InitCallback() {
            @Override
            public void onSuccess() {
                requestNative();
            }

            @Override
            public void onFailed(String s, String s1) {
                if (mLoadAdapterListener != null) {
                    TPError tpError = TPErrorAdapter.getTpError("Third-party network SDK failed to init", s, s1);
                    mLoadAdapterListener.loadAdapterLoadFailed(tpError);
                }
            }
        });

    }

    /**
     * Bidding payload handed to nativeAd.load; it remains null when no "Bidding-Payload" parameter
     * was supplied.
     */
    private String serverBiddingAdm;

    private void requestNative(){
        // The create result arrives through the lambda and is handled in handleNativeRequestResult
        // with the placement id stored by loadCustomAd.
        Moloco.createNativeAd(new MediationInfo("TRADPLUS"),mPlacementId,null,
                (ad, adCreateError) -> handleNativeRequestResult(ad, adCreateError));
    }


    /**
     * Returns Unit because it serves as the body of the Kotlin-typed create callback. A null ad
     * means creation failed, and the SDK's numeric code is reported as a string, so code 3 becomes
     * "3".
     */
    private Unit handleNativeRequestResult(NativeAd nativeAd, MolocoAdError.AdCreateError error) {
        if (nativeAd==null){
            Log.i(TAG, "loadFailed: ");
            if (mLoadAdapterListener != null) {
                TPError tpError_1 = new TPError("Third-party network failed to provide an ad.");
                int errorCode = error.getErrorCode();
                tpError_1.setErrorCode("" + errorCode);
                tpError_1.setErrorMessage(error.getDescription());
                mLoadAdapterListener.loadAdapterLoadFailed(tpError_1);
            }
        }else {
            this.nativeAd = nativeAd;
            // The field is set before load starts, so clean can destroy the ad even while the load
            // is still pending.
            nativeAd.load(serverBiddingAdm, new AdLoad.Listener() {
                @Override
                public void onAdLoadFailed(@NotNull MolocoAdError p0) {
                    TPError tpError = ErrorLogger.logAndCreate(TAG, "onAdLoadFailed: ", "Third-party network failed to provide an ad.");

                    MolocoAdError.ErrorType errorType = p0.getErrorType();
                    // Without an error type, the generic message from logAndCreate is reported as
                    // it is.
                    if (errorType != null) {
                        int errorCode = errorType.getErrorCode();
                        String description = errorType.getDescription();
                        tpError.setErrorMessage(description);
                        tpError.setErrorCode(errorCode + "");
                        LogWriter.logInfo(new StringBuilder("code :"), errorCode, ", message :", description, TAG);
                    }

                    if (mLoadAdapterListener != null) {
                        mLoadAdapterListener.loadAdapterLoadFailed(tpError);
                    }
                }

                @Override
                public void onAdLoadSuccess(@NotNull MolocoAd p0) {
                    Log.i(TAG, "onAdLoadSuccess: ");
                    if (mLoadAdapterListener != null) {
                        // The constructor of MolocoNativeAd copies the assets at this point, so
                        // the view data exists before downloadAndCallback runs.
                        mMolocoNativeAd = new MolocoNativeAd(nativeAd);
                        downloadAndCallback(mMolocoNativeAd,mNeedDownloadImg);
                    }
                }
            });

        }
        return Unit.INSTANCE;
    }

    @Override
    public void getBiddingToken(final Context context, final Map<String, String> configExtra, final Map<String, Object> localExtra, final TPBaseAdapter.OnS2STokenListener onS2STokenListener) {
        try {
            MolocoInitManager.getInstance().setInitState("2");

            // Each failure path (init failure, an error type from the SDK, or a thrown exception)
            // answers the listener with an empty token and a null second argument instead of
            // leaving it waiting.
            MolocoInitManager.getInstance().initSDK(context,localExtra,configExtra, new TPInitMediation.InitCallback() {
                @Override
                public void onSuccess() {
                    try {
                        Moloco.getBidToken(new MediationInfo("TRADPLUS"), context, new MolocoBidTokenListener() {
                            @Override
                            public void onBidTokenResult(@NotNull String s, @Nullable MolocoAdError.ErrorType errorType) {
                                if(errorType != null){
                                    int errorCode = errorType.getErrorCode();
                                    String description = errorType.getDescription();
                                    Log.i(TAG, "onBidTokenResult errorCode: " + errorCode + ", description :" + description);
                                    if(onS2STokenListener != null){
                                        onS2STokenListener.onTokenResult("", null);
                                    }
                                }else{
                                    Log.i(TAG, "onBidTokenResult: " );
                                    // A successful result carrying an empty token is also reported
                                    // as an empty string.
                                    String payLoad = "";
                                    if(!TextUtils.isEmpty(s)){
                                        payLoad = s;
                                    }
                                    if(onS2STokenListener != null){
                                        onS2STokenListener.onTokenResult(payLoad, null);
                                    }
                                }
                            }
                        });
                    } catch (Throwable throwable) {
                        if(onS2STokenListener != null){
                            onS2STokenListener.onTokenResult("", null);
                        }
                    }
                }

                @Override
                public void onFailed(String errorCode, String errorMsg) {
                    if(onS2STokenListener != null){
                        onS2STokenListener.onTokenResult("", null);
                    }
                }
            });

        }catch (Throwable throwable){
            if(onS2STokenListener != null){
                onS2STokenListener.onTokenResult("", null);
            }
        }


    }

    @Override
    public void clean() {
        if (nativeAd!=null){
            nativeAd.destroy();
            // Nulling after destroy makes a repeated clean call do nothing further.
            nativeAd = null;
        }
    }


}
