/*
 * Wraps a loaded BannerAd and its AdView as an EmbeddedAd that can be shown in a container,
 * refreshed and destroyed. Construction takes price and attribution from the ad's response info.
 * show() wires the click and paid events, moves the view into the parent and sets shown. onRefresh
 * reloads only after show() and only while no reload is marked in flight. It picks an inline,
 * collapsible or normal request and routes every reload result to BannerLoadCallback2 with a tag
 * naming the path. onDestroyed clears both flags, then destroys the view and the ad.
 */
package ads.banner

import ads.admob.AdsUtils
import ads.model.EmbeddedAd
import ads.request.LoadParams
import ads.show.ShowParams
import ads.state.LocalParams
import ads.util.AdHelper
import taltatec.EmbeddedAdListener
import valtara.ui.AdDebugFlags
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import app.wallpaper.detail.ActionSupplier
import app.ui.callbacks2.ThunkSupplier
import com.google.android.libraries.ads.mobile.sdk.banner.AdSize
import com.google.android.libraries.ads.mobile.sdk.banner.AdView
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdEventCallback
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdRefreshCallback
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdRequest
import com.google.android.libraries.ads.mobile.sdk.common.AdValue
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo
import com.kk.valtara.config.AdUnit
import com.unity3d.ads.core.domain.v_2
import splash.BannerLogMessage

class BannerAdView2(val adView: AdView, val bannerAd: BannerAd, oid: String, adUnit: AdUnit) : EmbeddedAd(oid, adUnit) {
    companion object

    /**
     * A value of 1 selects the collapsible reload in onRefresh, and any other value reloads a
     * normal banner; it defaults to 0.
     */
    var bannerType: Int = 0
    /**
     * When true, this wins over bannerType in onRefresh, and every reload uses the inline sizing.
     */
    var inlineBanner: Boolean = false
    /**
     * Supplies the sizing input for reloads. When bannerType is 1 and this is null, onRefresh
     * falls back to loadNormalBanner.
     */
    var params: LoadParams? = null
    /**
     * Only show() sets this, and onDestroyed clears it. While it is false, onRefresh does nothing.
     */
    var shown: Boolean = false
    /**
     * Guards against overlapping reloads. onRefresh sets it, but only onDestroyed clears it in
     * this class.
     */
    var refreshing: Boolean = false

    init {
        // Price and attribution are resolved once, at construction, from the original ad's
        // response info.
        val responseInfo = bannerAd.getResponseInfo()
        val adPrice = AdHelper.resolveAdPrice(this, bannerAd, responseInfo)
        setPrice(adPrice)
        val attribution = AdsUtils.resolveAttribution(responseInfo, null)
        updateAttribution(attribution)
    }

    /**
     * Format 7 reports as 7 and every other unit format reports as 6.
     */
    override val adFormat: Int
        get() = if (adUnit.format == 7) 7 else 6

    /**
     * Returns the cached adRevenue when one is set. Otherwise it reads a stored double keyed by
     * AdsUtils.buildRevenueId, with adUnit.defaultRevenue as the default.
     */
    override fun getRevenue(): Double {
        val cachedRevenue = adRevenue
        if (cachedRevenue != null) {
            return cachedRevenue.toDouble()
        }
        val revenueId = AdsUtils.buildRevenueId(this.adUnit)
        return getPreferencesDouble(revenueId, this.adUnit.defaultRevenue)
    }

    /**
     * Reloads into the same AdView with a plain request, sized the same way as AdMobBannerLoader's
     * plain path, and tags the result "refreshNormal".
     */
    fun loadNormalBanner() {
        if (AdDebugFlags.enabled) {
            val logMessage = BannerLogMessage(this, 2)
            Log.i("ValtaRa", logMessage())
        }
        val view = this.adView
        val context = view.getContext()

        val adSize = if (adUnit.format == 7) {
            AdSize.k
        } else {
            AdsUtils.getAdSize(context, params)
        }

        val adUnitId = adUnit.value
        val requestBuilder = BannerAdRequest.Builder(adUnitId, adSize)

        val keyValues = AdsUtils.buildCustomKeyValues(oid, adUnit)
        if (keyValues != null) {
            requestBuilder.p(keyValues)
        }
        val callback = BannerLoadCallback2(this, "refreshNormal")
        view.e(requestBuilder.x(), callback)
    }

    /**
     * The flags are reset before destruction, so a late onRefresh returns at the shown check
     * instead of loading into a destroyed view.
     */
    override fun onDestroyed() {
        shown = false
        refreshing = false
        adView.d()
        bannerAd.destroy()
    }

    override fun onRefresh(localParams: LocalParams?) {
        super.onRefresh(localParams)
        if (AdDebugFlags.enabled) {
            val logMessage = v_2(this, 2)
            Log.i("ValtaRa", logMessage())
        }
        // A banner that was never shown has nothing to refresh.
        if (!shown) {
            return
        }
        // When a reload is already running, this request is logged and dropped rather than started
        // alongside it.
        if (refreshing) {
            val s = ThunkSupplier(localParams, 1)
            if (AdDebugFlags.enabled) {
                Log.w("ValtaRa", s())
            }
            return
        }
        // Set before any request starts, so a second onRefresh during the load is rejected.
        refreshing = true
        val isInline = inlineBanner
        val view = adView
        // Inline reloads size through getBannerSize with the unit's bannerExtra, the same sizing
        // AdMobInlineBannerLoader uses for the first load.
        if (isInline) {
            val context = view.getContext()
            val bannerSize: AdSize = AdsUtils.getBannerSize(context, params, adUnit.bannerExtra)
            val adUnitId = adUnit.value
            val requestBuilder = BannerAdRequest.Builder(adUnitId, bannerSize)
            val keyValues = AdsUtils.buildCustomKeyValues(oid, adUnit)
            if (keyValues != null) {
                requestBuilder.p(keyValues)
            }
            val callback = BannerLoadCallback2(this, "refreshInlineBanner")
            view.e(requestBuilder.x(), callback)
            return
        }
        if (bannerType == 1) {
            if (AdDebugFlags.enabled) {
                val s2 = LogMessageSupplier(this, 0)
                Log.i("ValtaRa", s2() as String)
            }
            // A collapsible banner with no params cannot be sized from them, so it reloads as a
            // normal banner.
            if (params == null) {
                loadNormalBanner()
                return
            } else {
                val context = view.getContext()
                val adSize = AdsUtils.getAdSize(context, params)
                val adUnitId = adUnit.value
                val requestBuilder = BannerAdRequest.Builder(adUnitId, adSize)
                val keyValues = AdsUtils.buildCustomKeyValues(oid, adUnit)
                if (keyValues != null) {
                    requestBuilder.p(keyValues)
                }
                val callback = BannerLoadCallback2(this, "refreshCollapsible")
                view.e(requestBuilder.x(), callback)
            }
        } else {
            loadNormalBanner()
        }
    }


    override fun show(parent: FrameLayout, showParams: ShowParams?, listener: EmbeddedAdListener?) {
        val adPosValue = adUnit.value

        // Both events are forwarded through runOnMainThread, together with the unit's value
        // captured as adPosValue.
        val callback = object : BannerAdEventCallback {
            override fun onAdClicked() {
                // Response info is read from the view's current ad when the event fires, not from
                // the bannerAd field.
                val responseInfo: ResponseInfo? = adView.getBannerAd()?.getResponseInfo()
                val action = EmbeddedAdRunnable(responseInfo, attribution, listener, this@BannerAdView2, adPosValue)
                runOnMainThread(action)
            }

            override fun onAdPaid(adValue: AdValue) {
                val responseInfo: ResponseInfo? = adView.getBannerAd()?.getResponseInfo()
                val localAttribution = attribution
                val task = RevenueReportTask(responseInfo, localAttribution, this@BannerAdView2, adValue, adPosValue)
                runOnMainThread(task)
            }
        }
        // Event and refresh callbacks are set on bannerAd before the view is attached.
        bannerAd.setAdEventCallback(callback)
        bannerAd.setBannerAdRefreshCallback(BannerRefreshListener())
        // Clears the container so this banner ends up as its only child.
        parent.removeAllViews()
        val view = adView
        // A view can have only one parent, and addView throws IllegalStateException otherwise, so
        // the view is detached from any earlier container first.
        if (view.getParent() != null) {
            val viewParent = view.getParent()
            val group = if (viewParent is ViewGroup) viewParent else null
            if (group != null) {
                group.removeView(view)
            }
        }
        parent.addView(view)
        // 0 is View.VISIBLE. Both the view and the container are made visible, undoing the GONE
        // set during loading.
        view.setVisibility(0)
        parent.setVisibility(0)
        // Set last, which makes onRefresh willing to reload.
        shown = true
    }

    override fun toString(): String {
        return "BannerAdView-NextGen: , ${super.toString()}"
    }


    /**
     * Reacts to the SDK's own automatic refreshes of the shown banner by logging them only when
     * debug flags are on.
     */
    class BannerRefreshListener : BannerAdRefreshCallback {
        /**
         * Called when [BannerAd] on refresh succeeded.
         */
        override fun a() {
            if (AdDebugFlags.enabled) {
                Log.d("ValtaRa", "Next-Gen BannerAdView: onAdRefreshed: ")
            }
        }

        /**
         * Called when [BannerAd] on refresh failed.
         *
         * @param adError Details about why the ad failed to load.
         */
        override fun b(adError: LoadAdError) {
            // The supplier is built on every failure but invoked only when debug logging is
            // enabled.
            val adErrorDetails = ActionSupplier(adError, 3)
            if (AdDebugFlags.enabled) {
                Log.d("ValtaRa", adErrorDetails() as String)
            }
        }
    }

}
