/*
 * Receives InMobi interstitial callbacks and forwards them to TradPlus listeners. Load outcomes go
 * to the single load listener given at construction. Show events (displayed, display failed,
 * dismissed, clicked) look up a show listener from the router on every event, keyed by the
 * InMobiInterstitial instance. An event is dropped when the router or that lookup is null. An
 * optional displayed callback receives the creative ID before the show is reported.
 */
package com.tradplus.ads.inmobix;

import ads.rendering.SettingsFetchHandler;

import android.util.Log;

import androidx.annotation.NonNull;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.tradplus.ads.base.adapter.TPLoadAdapterListener;
import com.tradplus.ads.base.adapter.TPShowAdapterListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Forwards InMobi interstitial events to the TradPlus load and show listeners.
 */
public class InterstitalListenerAdaper extends InterstitialAdEventListener {
    private static final String TAG = "InMobiInterstitial";
    private InmobiInterstitialCallbackRouter mCallbackRouter;
    private TPLoadAdapterListener mLoadAdapterListener;

    /**
     * Optional and set through the setter. It must be set before the ad is displayed to receive
     * that display's extras.
     */
    private DisplayedCallBack displayedCallBack;

    public InterstitalListenerAdaper(TPLoadAdapterListener tpLoadAdapterListener, InmobiInterstitialCallbackRouter callbackRouter) {
        mLoadAdapterListener = tpLoadAdapterListener;
        mCallbackRouter = callbackRouter;
    }

    @Override
    public void onAdDismissed(@NonNull InMobiInterstitial inMobiInterstitial) {
        Log.i(TAG, "onAdDismissed: ");
        if (mCallbackRouter != null) {
            TPShowAdapterListener showAdapterListener = mCallbackRouter.getShowListener(inMobiInterstitial);
            if (showAdapterListener != null) {
                showAdapterListener.onAdClosed();
            }
        }
    }

    @Override
    public void onAdDisplayFailed(@NonNull InMobiInterstitial inMobiInterstitial) {
        Log.i(TAG, "onAdDisplayFailed: ");
        if (mCallbackRouter != null) {
            TPShowAdapterListener showAdapterListener = mCallbackRouter.getShowListener(inMobiInterstitial);
            if (showAdapterListener != null) {
                // Display failure is reported through SettingsFetchHandler with a fixed message,
                // because InMobi passes no error detail here.
                SettingsFetchHandler.notifyVideoError("Unspecified error.", showAdapterListener);
            }
        }
    }

    @Override
    public void onAdDisplayed(@NonNull InMobiInterstitial inMobiInterstitial, @NonNull AdMetaInfo adMetaInfo) {
        Log.i(TAG, "onAdDisplayed: ");
        if (mCallbackRouter != null) {
            TPShowAdapterListener showAdapterListener = mCallbackRouter.getShowListener(inMobiInterstitial);
            if (showAdapterListener != null) {

                // The creative-ID map is built only when meta info is present, and it reaches the
                // displayed callback before onAdShown.
                if (adMetaInfo != null) {
                    HashMap<String, Object> impExtra = new HashMap<>();
                    impExtra.put("network_creativeId", adMetaInfo.getCreativeID());
                    if(displayedCallBack!=null){
                        displayedCallBack.onSuccess(impExtra);
                    }
                }
                // Called even when adMetaInfo is null or no displayed callback is set.
                showAdapterListener.onAdShown();
            }
        }
    }

    @Override
    public void onUserLeftApplication(@NonNull InMobiInterstitial inMobiInterstitial) {
        // Only logged; no TradPlus listener is notified.
        Log.i(TAG, "onUserLeftApplication : ");
    }

    public void setDisplayedCallBack(DisplayedCallBack callBack){
        this.displayedCallBack = callBack;
    }

    @Override
    public void onAdClicked(InMobiInterstitial inMobiInterstitial, Map<Object, Object> map) {
        // Each overridden InMobi callback calls the superclass first, then logs, then forwards.
        super.onAdClicked(inMobiInterstitial, map);
        Log.i(TAG, "onAdClicked: ");
        if (mCallbackRouter != null) {
            TPShowAdapterListener showAdapterListener = mCallbackRouter.getShowListener(inMobiInterstitial);
            if (showAdapterListener != null) {
                showAdapterListener.onAdClicked();
            }
        }
    }

    @Override
    public void onAdLoadFailed(InMobiInterstitial inMobiInterstitial, InMobiAdRequestStatus inMobiAdRequestStatus) {
        super.onAdLoadFailed(inMobiInterstitial, inMobiAdRequestStatus);
        Log.i(TAG, "onAdLoadFailed: ");
        if (mLoadAdapterListener != null) {
            // The InMobi request status is converted to a TradPlus error by InmobiErrorUtils
            // before it is reported.
            mLoadAdapterListener.loadAdapterLoadFailed(InmobiErrorUtils.getTPError(inMobiAdRequestStatus));
        }
    }

    @Override
    public void onAdLoadSucceeded(InMobiInterstitial inMobiInterstitial, AdMetaInfo adMetaInfo) {
        super.onAdLoadSucceeded(inMobiInterstitial, adMetaInfo);
        Log.i(TAG, "onAdLoadSucceeded: ");
        if (mLoadAdapterListener != null) {
            // Success is signalled with null, so no ad object is passed to the load listener.
            mLoadAdapterListener.loadAdapterLoaded(null);
        }
    }
}
