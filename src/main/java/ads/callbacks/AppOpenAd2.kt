/*
 * Shows a preloaded app-open ad for one ad unit and passes its lifecycle events on to a
 * FullscreenAdListener. show() first asks AppOpenAdPreloader about the unit. If that check passes,
 * it blocks until a configuration is fetched and wraps it in a bh_2. When no ad results, the
 * caller gets failure code 405 and nothing else happens. Otherwise the wrapper is kept for
 * onDestroyed, attribution is seeded from the response, and an event callback that posts every
 * event to the main thread is attached before the ad is shown.
 */
package ads.callbacks

import ads.admob.AdsUtils
import ads.admob.LogMessageSupplier
import ads.model.FullscreenAd2
import ads.show.ShowParams
import taltatec.FullscreenAdListener
import ads_mobile_sdk.bh_2
import ads_mobile_sdk.di2
import ads_mobile_sdk.jd1
import ads_mobile_sdk.rh3
import ads_mobile_sdk.ru0
import ads_mobile_sdk.sb0_2
import ads_mobile_sdk.xj2
import valtara.ui.DebugFlags
import android.app.Activity
import android.util.Log
import app.valtara.preload.AdPreloadHelper
import com.applovin.impl.mediation.ads.AdShowedRunnable
import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAdEventCallback
import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAdPreloader
import com.google.android.libraries.ads.mobile.sdk.common.AdValue
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError
import com.kk.valtara.config.AdUnit
import coroutines.CoroutineLauncher
import dispatch.ClickRunnable

internal class AppOpenAd2(
    oid: String,
    adUnit: AdUnit
): FullscreenAd2(AdPreloadHelper, oid, adUnit) {
    private val preAd = AdPreloadHelper
    /**
     * Stays null until a show gets an ad, and is cleared again on destroy.
     */
    private var wrapper: bh_2? = null

    override fun onDestroyed() {
        // The null-safe call and the reset make destroy harmless before any show and when called
        // twice.
        wrapper?.destroy()
        wrapper = null
    }

    override val adFormat = 2

    override fun isValid(): Boolean {
        return false
    }

    /**
     * Reads the revenue that RevenueReporter caches under the same key, falling back to
     * adUnit.defaultRevenue when nothing is stored.
     */
    override fun getRevenue(): Double {
        val keyId = AdsUtils.buildRevenueId(adUnit)
        return getPreferencesDouble(keyId, adUnit.defaultRevenue)
    }

   override fun show(activity: Activity, params: ShowParams?, callback: FullscreenAdListener) {
        // Derived once so that every callback of this show carries the same params.
        val showParams = getWrapperDelegateShowParams(params)

        val ad = (
                if (!AppOpenAdPreloader.a(adUnit.value)) {
                    LogMessageSupplier(adUnit, 3)
                        .takeIf { DebugFlags.enabled }?.let { Log.w("ValtaRa", it.invoke() as String) }
                    null
                }
              else {
                    // Blocks until the preloaded ad configuration for this unit is fetched
                    val configuration = CoroutineLauncher.runBlocking(
                        rh3(),
                        di2((ru0.a() as sb0_2).P0.get() as xj2, adUnit.value, null)
                    ) as jd1?
                    if (configuration != null) bh_2(configuration) else null
                }
           )

        // Returns before any callback is attached, so wrapper keeps its previous value.
        if (ad == null) {
            callback.onAdFailedToShow(405, "Pre getAd Failed", showParams);
            return
        }

        // Stored before showing, so onDestroyed can release this ad even if it is never dismissed.
        this.wrapper = ad
       // Seeds attribution from the response alone; onAdPaid later resolves it again against this
       // stored value.
       updateAttribution(AdsUtils.resolveAttribution(ad.responseInfo, null))

        // Attached before ad.show so that no early event is missed.
        ad.adEventCallback = object : AppOpenAdEventCallback {

            /**
             * 点击了广告
             */
            override fun onAdClicked() {
                // Clicks, like every event below, are posted through runOnMainThread so the
                // listener runs on the main thread.
                runOnMainThread(ClickRunnable(1, callback, this@AppOpenAd2))
            }

            /**
             *  广告已关闭
             */
            override fun onAdDismissedFullScreenContent() {
                runOnMainThread(ListenerDispatchTask(0, callback, showParams))
            }

            /**
             * 广告展示失败
             */
            override fun onAdFailedToShowFullScreenContent(fullScreenContentError: FullScreenContentError) {
                super.onAdFailedToShowFullScreenContent(fullScreenContentError)

                runOnMainThread(FailedToShowTask(callback, fullScreenContentError, showParams))
            }

            /**
             * 广告已展示
             */
            override fun onAdImpression() {
                // 不统计 onAdImpression 事件，使用 onAdShowedFullScreenContent 代替；
            }

            /**
             *  广告付费时调用。
             */
            override fun onAdPaid(adValue: AdValue) {
                super.onAdPaid(adValue)

                // Passes the response info at payment time together with the current attribution,
                // which RevenueReporter merges.
                val responseInfo = ad.responseInfo
                runOnMainThread(RevenueReporter(responseInfo, attribution, this@AppOpenAd2, adValue))
            }

            /**
             * 广告成功展示
             */
            override fun onAdShowedFullScreenContent() {
                runOnMainThread(AdShowedRunnable(2, callback, showParams))
            }
        }

        ad.show(activity)
    }
}
