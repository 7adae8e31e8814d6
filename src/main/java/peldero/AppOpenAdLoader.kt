/*
 * Loads an app-open ad for one ad unit in one of two ways. When the unit enables preloading, the
 * result comes through a PreloadCallback2. Otherwise the ad is requested directly from the SDK,
 * and an AppOpenLoadCallback receives the result. Either way, the outcome reaches this loader
 * through its onAdUnitLoaded or onAdUnitFailedToLoad methods.
 */
package peldero

import ad.scene.AdScenes
import ads.admob.AdMobLoaderBase
import ads.admob.AdsUtils
import ads.callbacks.AppOpenAd2
import ads.request.AdUnitRequest
import ads.request.LoadParams
import taltatec.AdLogger
import android.app.Activity
import app.valtara.preload.AdPreloadHelper
import app.valtara.preload.AdPreloadStarter
import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAd
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest

class AppOpenAdLoader(adUnitRequest: AdUnitRequest, adLogger: AdLogger) :
    AdMobLoaderBase(adUnitRequest, adLogger) {
    override fun loadAd(activity: Activity, params: LoadParams) {
        if (adUnit.preLoadEnable) {
            val callback = PreloadCallback2(this, oid, adUnit)
            // Starts the preloader only while the SDK state is not yet initialized, so repeated
            // loads don't restart it.
            if (!AdScenes.sdkState.initialized) {
                AdPreloadStarter.start(activity)
            }
            // 已有预加载结果则直接回调，否则登记回调等待加载完成
            if (AdPreloadHelper.canPreload(adUnit, activity)) {
                callback.onShowSucceeded(AppOpenAd2(oid, adUnit))
                return
            }
            AdPreloadHelper.adLoaders[callback.adUnitValue] = callback
            return
        }
        // The request targets adUnit.value, and custom key values are added only when
        // buildCustomKeyValues returns non-null.
        val adRequest = AdRequest.Builder(adUnit.value).apply {
            AdsUtils.buildCustomKeyValues(oid, adUnit)?.let {
                p(it)
            }
        }.build()
        AppOpenAd.load(adRequest, AppOpenLoadCallback(this))
    }
}
