/*
 * Loads a rewarded video either through the preload system or with a direct RewardedAd request,
 * depending on adUnit.preLoadEnable. Both paths end in the loader's onAdUnitLoaded or
 * onAdUnitFailedToLoad.
 */
package ads.rewarded

import ads.admob.AdMobLoaderBase
import ads.admob.AdsUtils
import ads.request.AdUnitRequest
import ads.request.LoadParams
import taltatec.AdLogger
import android.app.Activity
import app.ads.reward.RewardedAdWrapper
import app.valtara.preload.AdPreloadHelper
import app.valtara.preload.AdPreloadStarter
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd
import runtime.AdRuntime

class RewardedVideoLoader(unitRequest: AdUnitRequest, logger: AdLogger) : AdMobLoaderBase(unitRequest, logger) {

    public override fun loadAd(activity: Activity, params: LoadParams) {
        if (adUnit.preLoadEnable) {
            val preloadCallback = PreloadCallback2(this, oid, adUnit)
            // Starts preloading for all units if the unit cache is not yet initialized, before
            // checking whether this unit can be served.
            if (!AdRuntime.unitCache.initialized) {
                AdPreloadStarter.preloadAll(activity)
            }
            // When a preloaded ad can be used, a new RewardedAdWrapper is handed to the callback
            // right away, and the callback forwards it to onAdUnitLoaded.
            if (AdPreloadHelper.canPreload(adUnit, activity)) {
                preloadCallback.onLoaded(RewardedAdWrapper(oid, adUnit))
            } else {
                // Wait for the preload to deliver the ad to this callback.
                AdPreloadHelper.adStates[preloadCallback.adUnitValue] = preloadCallback
            }
        } else {
            // Without preloading, a fresh request is built. RewardedLoadCallback delivers its
            // result back to this loader.
            val adRequestBuilder = AdRequest.Builder(adUnit.value)
            val bundle = AdsUtils.buildCustomKeyValues(oid, adUnit)

            if (bundle != null) {
                adRequestBuilder.setGoogleExtrasBundle(bundle)
            }

            val callback = RewardedLoadCallback(this)
            RewardedAd.load(adRequestBuilder.build(), callback)
        }
    }

}
