/*
 * Builds a native-ad request for this ad unit and starts loading it. The factory found for the
 * style supplies an aspect-ratio code and a view type, which become the request's media aspect
 * ratio and AdChoices placement. Custom key-values are added only when some are built. The
 * callback posts failures and loaded ads to the main thread, to onAdFailed and onAdLoaded from the
 * base class. Loading-completed and custom-ad events only write debug logs.
 */
package ads.nativeshow

import ads_mobile_sdk.bn_2
import ads.admob.AdMobLoaderBase
import ads.admob.AdsUtils
import ads.request.AdUnitRequest
import ads.request.LoadParams
import ads.util.AdHelper
import taltatec.AdLogger
import valtara.ui.DebugFlags
import android.app.Activity
import android.util.Log
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.common.VideoOptions
import com.google.android.libraries.ads.mobile.sdk.nativead.CustomNativeAd
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoader
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoaderCallback
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdRequest
import com.kk.valtara.config.ValidCodeAnnotation

/**
 * AdMobNextGenNativeLoader - AdMob Next-Gen 原生广告加载器
 */
class AdMobNextGenNativeLoader(
    request: AdUnitRequest,
    adUnitListener: AdLogger,
    val isBlurMedia: Boolean
) : AdMobLoaderBase(request, adUnitListener) {

    override fun loadAd(activity: Activity, params: LoadParams) {
        val adStyle = adUnit.adStyle
        // The factory found here drives both the media aspect ratio and the fallback AdChoices
        // placement below.
        val adFactory = AdsUtils.findFactory(adStyle.baseId, oid)

        val adTypes = listOf(NativeAd.NativeAdType.NATIVE)
        val requestBuilder = NativeAdRequest.Builder(adUnit.value, adTypes)
        val videoOptions = VideoOptions.Builder().apply { d(false) }.a()
        val mediaAspectRatio = adFactory.getMediaAspectRatio()

        // Factory codes 2, 3 and 4 map to landscape, portrait and square. Any other value,
        // including the default 0 from NativeAdFactory, gives UNKNOWN.
        val requestMediaAspectRatio = when (mediaAspectRatio) {
            2  -> NativeAd.NativeMediaAspectRatio.LANDSCAPE
            3  -> NativeAd.NativeMediaAspectRatio.PORTRAIT
            4  -> NativeAd.NativeMediaAspectRatio.SQUARE
            else -> NativeAd.NativeMediaAspectRatio.UNKNOWN
        }

        val layoutViewType = adFactory.getViewType()
        // The style's choiceLocation is used only when it is non-null and passes isValidCode. A
        // null or invalid value falls back to the view type, so a factory keeping the default
        // getViewType passes 1 to toAdChoicesPlacement.
        val adChoicesPlacement =
            if (adStyle.choiceLocation == null) AdHelper.toAdChoicesPlacement(layoutViewType)
            else if (ValidCodeAnnotation.isValidCode(adStyle.choiceLocation)) AdHelper.toAdChoicesPlacement(adStyle.choiceLocation)
            else AdHelper.toAdChoicesPlacement(layoutViewType)

        requestBuilder.E(videoOptions)
        requestBuilder.D(requestMediaAspectRatio)
        requestBuilder.A(adChoicesPlacement)

        val customKeyValues = AdsUtils.buildCustomKeyValues(oid, adUnit)
        if (customKeyValues != null) {
            requestBuilder.p(customKeyValues)
        }

        val adRequest = requestBuilder.y()

        val adLoaderCallback = object : NativeAdLoaderCallback {

            // After the default interface handling, the error is handed to onAdFailed on the main
            // thread.
            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                postToMainThread { onAdFailed(adError) }
            }

            override fun onAdLoadingCompleted() {
                if (DebugFlags.enabled)  Log.d(
                    "ValtaRa",
                    "Next-Gen AdMobNativeLoader: onAdLoadingCompleted: "
                )
            }

            override fun onCustomNativeAdLoaded(customNativeAd: CustomNativeAd) {
                super.onCustomNativeAdLoaded(customNativeAd)
                if (DebugFlags.enabled)  Log.d(
                    "ValtaRa",
                    "Next-Gen AdMobNativeLoader: onCustomNativeAdLoaded: "
                )
            }

            override fun onNativeAdLoaded(nativeAd: NativeAd) {
                super.onNativeAdLoaded(nativeAd)
                // The ad is cast to bn_2 to reach its response info for logging. Only then is it
                // posted to onAdLoaded on the main thread.
                AdsUtils.logResponse(oid, "AdMobNativeLoader-NextGen",(nativeAd as bn_2).responseInfo)
                postToMainThread { onAdLoaded(nativeAd) }
            }
        }

        NativeAdLoader.a(adRequest, adLoaderCallback)
    }
}
