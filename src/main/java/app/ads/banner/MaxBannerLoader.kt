/*
 * Creates a MaxAdView for the request's ad unit and sizes it as either a fixed 50 dp banner or an
 * adaptive one. It then starts a load and reports the outcome through AdLoader's onAdUnitLoaded or
 * onAdUnitFailedToLoad. The listener is one-shot: it removes itself on either outcome. The loaded
 * view is passed on inside a LoadedBannerAd, whose show call later decides whether auto-refresh
 * runs.
 */
package app.ads.banner

import valtara.ui.DebugFlags
import ads.mediation.util.describeError
import ads.mediation.util.resolveAttribution
import ads.max.MaxAdUtils
import ads.request.AdUnitRequest
import ads.request.LoadParams
import ads.unit.AdLoader
import taltatec.AdLogger
import app.valtara.ValtaRaSdk
import android.app.Activity
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils

/**
 * Loads a MAX banner, adaptive when [LoadParams.expandable] is set. Emits a [LoadedBannerAd] on
 * success.
 */
class MaxBannerLoader(
    request: AdUnitRequest,
    adUnitListener: AdLogger,
) : AdLoader(request, adUnitListener) {

    @JvmField
    val tag: String = "MAXBannerLoader"

    override fun loadAd(activity: Activity, params: LoadParams?) {
        val context = activity.applicationContext
        val adView = MaxAdView(adUnit.value, context)
        if (params?.expandable == true) {
            adView.setExtraParameter("adaptive_banner", "true")
            val margin = params.adaptiveBannerWidthMargin
            // Shrinks the banner by the margin. With a 1080 px screen width and a 40 px margin,
            // widthPx is 1040. That width is converted to dp for the SDK's adaptive height, and
            // the height is converted back to px for the layout. A margin of 0 or below gives a
            // full-width banner instead.
            if (margin > 0) {
                val widthPx = ValtaRaSdk.screenWidth - margin
                val width = AppLovinSdkUtils.pxToDp(context, widthPx)
                val height = adView.adFormat.getAdaptiveSize(width, context).height
                val heightPx = AppLovinSdkUtils.dpToPx(context, height)
                adView.setLocalExtraParameter("adaptive_banner_width", width)
                adView.layoutParams = FrameLayout.LayoutParams(widthPx, heightPx)
                if (DebugFlags.enabled) Log.i("ValtaRa", adaptiveSizeLogMessage(this, widthPx, width, height, heightPx, margin))
            } else {
                val heightPx = AppLovinSdkUtils.dpToPx(context, MaxAdFormat.BANNER.getAdaptiveSize(context).height)
                adView.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx)
            }
        } else {
            adView.layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppLovinSdkUtils.dpToPx(context, 50))
        }

        adView.setListener(object : AdViewListenerBase(oid) {
            override fun onAdLoaded(ad: MaxAd) {
                super.onAdLoaded(ad)
                // Detached before anything else, so later callbacks from this view never reach
                // onAdUnitLoaded a second time.
                adView.setListener(null)
                // Auto-refresh is paused right away, so the loaded ad stays unchanged until
                // LoadedBannerAd.show applies the caller's refresh setting.
                adView.setExtraParameter("allow_pause_auto_refresh_immediately", "true")
                adView.stopAutoRefresh()

                // Resizes the view to the size the loaded ad reports, which can differ from the
                // layout estimate set before loading.
                MaxAdUtils.applyAdViewSize(context, adView, ad.size)

                onAdUnitLoaded(
                    LoadedBannerAd(adView, oid, adUnit, ad.resolveAttribution(null)).also { it.setRevenue(ad.revenue) },
                )
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                super.onAdLoadFailed(adUnitId, error)
                // The view is detached and destroyed before failure is reported, so a failed view
                // is never wrapped or shown.
                adView.setListener(null)
                adView.destroy()
                onAdUnitFailedToLoad(error.code, error.describeError())
            }
        })
        adView.loadAd()
        // Called right after loadAd so the view does not auto-refresh while the load is pending.
        adView.stopAutoRefresh()
    }
}
