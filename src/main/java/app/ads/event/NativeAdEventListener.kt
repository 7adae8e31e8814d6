/*
 * Bridges native ad SDK callbacks to a NativeInterAd by posting work through its runOnMainThread.
 * A click posts an AdClickTask and a paid event posts a DeferredTask in mode 0, each carrying the
 * wrapper's response info and the ad's current attribution. The remaining callbacks do nothing
 * beyond the interface defaults.
 */
package app.ads.event

import ads_mobile_sdk.NativeAdWrapper
import com.applovin.impl.AdClickTask
import com.google.android.libraries.ads.mobile.sdk.common.AdValue
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdEventCallback
import com.kk.valtara.admob.ad.nativeinter.NativeInterAd

class NativeAdEventListener(private val nativeAd: NativeInterAd) : NativeAdEventCallback {
    override fun onAdClicked() {
        // The wrapped ad must be a NativeAdWrapper; any other type throws ClassCastException
        // inside the callback.
        val responseInfo = (nativeAd.nativeAd as NativeAdWrapper).responseInfo
        val attribution = nativeAd.attribution
        nativeAd.runOnMainThread(AdClickTask(responseInfo, attribution, nativeAd, 1))
    }

    override fun onAdDismissedFullScreenContent() {

    }

    override fun onAdFailedToShowFullScreenContent(fullScreenContentError: FullScreenContentError) {
        super.onAdFailedToShowFullScreenContent(fullScreenContentError)
    }

    override fun onAdImpression() {

    }

    override fun onAdPaid(adValue: AdValue) {
        super.onAdPaid(adValue)
        val responseInfo = (nativeAd.nativeAd as NativeAdWrapper).responseInfo
        val attribution = nativeAd.attribution
        // Attribution is read when the event fires and passed to the task along with the paid
        // value.
        nativeAd.runOnMainThread(
            DeferredTask(
                0,
                responseInfo,
                attribution,
                nativeAd,
                adValue
            )
        )
    }

    override fun onAdShowedFullScreenContent() {


    }

    override fun onAdSwipeGestureClicked() {

    }


}
