/*
 * Wraps a loaded AppOpenAd as a fullscreen ad. Price and attribution are fixed once, at
 * construction, from the ad's response info. show installs an event callback on the SDK ad and
 * then presents it. Each SDK event is reposted to the main thread as a runnable that reaches the
 * caller's FullscreenAdListener. Paid events run a RevenueReportTask, which updates this wrapper's
 * attribution and revenue and reports them.
 */
package peldero

import android.app.Activity
import ads.admob.AdsUtils
import ads.model.FullscreenAd2
import ads.show.ShowParams
import ads.util.AdHelper
import taltatec.FullscreenAdListener
import app.ads.view.SwitchRunnable
import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAd
import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAdEventCallback
import com.google.android.libraries.ads.mobile.sdk.common.AdValue
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError
import com.kk.valtara.config.AdUnit

class AppOpenAdWrapper(
    val appOpenAd: AppOpenAd,
    oid: String,
    adUnit: AdUnit
) : FullscreenAd2(appOpenAd, oid, adUnit) {

    override val adFormat: Int
        get() = 2

    /**
     * Runs after FullscreenAd2's constructor, so price and attribution are already set before any
     * show or revenue callback.
     */
    init {
        val responseInfo = appOpenAd.responseInfo
        price = AdHelper.resolveAdPrice(this, appOpenAd, responseInfo)
        updateAttribution(AdsUtils.resolveAttribution(responseInfo, null))
    }

    /**
     * Prefers the revenue set by a paid event. Before one arrives, it reads the value
     * RevenueReportTask stored under the unit's revenue id, passing the unit's default revenue as
     * the fallback argument.
     */
    override val revenue: Double
        get() = adRevenue ?: getPreferencesDouble(AdsUtils.buildRevenueId(adUnit), adUnit.defaultRevenue)

    override fun onDestroyed() {
        appOpenAd.destroy()
    }

    /**
     * The event callback is set before appOpenAd.show so that no SDK event fires without a
     * handler. The dismissed, show-failed and showed runnables all share the delegate show params
     * derived from params.
     */
    override fun show(activity: Activity, params: ShowParams?, callback: FullscreenAdListener) {
        val wrapperDelegateShowParams = getWrapperDelegateShowParams(params)
        appOpenAd.setAdEventCallback(object : AppOpenAdEventCallback {
            override fun onAdClicked() {
                this@AppOpenAdWrapper.runOnMainThread(FullscreenClickRunnable(0, callback, this@AppOpenAdWrapper))
            }

            override fun onAdDismissedFullScreenContent() {
                this@AppOpenAdWrapper.runOnMainThread(SwitchRunnable(1, callback, wrapperDelegateShowParams))
            }

            override fun onAdFailedToShowFullScreenContent(fullScreenContentError: FullScreenContentError) {
                super.onAdFailedToShowFullScreenContent(fullScreenContentError)
                this@AppOpenAdWrapper.runOnMainThread(AdShowFailRunnable(callback, fullScreenContentError, wrapperDelegateShowParams, 0))
            }

            override fun onAdPaid(value: AdValue) {
                super.onAdPaid(value)
                // Passes the wrapper's current attribution, which the task uses as the fallback
                // when re-resolving attribution from the response info.
                this@AppOpenAdWrapper.runOnMainThread(RevenueReportTask(appOpenAd.responseInfo, attribution, this@AppOpenAdWrapper, value))
            }

            override fun onAdShowedFullScreenContent() {
                this@AppOpenAdWrapper.runOnMainThread(AdShowRunnable(0, callback, wrapperDelegateShowParams))
            }
        })
        appOpenAd.show(activity)
    }
}
