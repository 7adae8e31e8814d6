/*
 * Follows the same load flow as MaxBannerLoader, but always configures the view as an inline
 * adaptive banner with a height cap, whatever LoadParams holds. The width comes from the margin
 * the same way, and success or failure is reported through the same AdLoader callbacks.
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
 * Loads a MAX inline adaptive banner. Same [LoadedBannerAd] output as [MaxBannerLoader]; the
 * difference is the inline adaptive-format configuration.
 */
class MaxInlineBannerLoader(
    request: AdUnitRequest,
    adUnitListener: AdLogger,
) : AdLoader(request, adUnitListener) {

    @JvmField
    val tag: String = "MAXInlineBannerLoader"

    override fun loadAd(activity: Activity, params: LoadParams?) {
        val context = activity.applicationContext
        val adView = MaxAdView(adUnit.value, context)
        adView.setExtraParameter("adaptive_banner", "true")
        adView.setLocalExtraParameter("adaptive_banner_type", "inline")

        // A null params is treated as margin 0, which takes the full-width branch below.
        val margin = params?.adaptiveBannerWidthMargin ?: 0
        if (margin > 0) {
            // If the screen is 720 px wide with a 20 px margin, widthPx is 700. The dp width
            // passed to the SDK is derived from that, and it also sets the layout width.
            val widthPx = ValtaRaSdk.screenWidth - margin
            val width = AppLovinSdkUtils.pxToDp(context, widthPx)
            val height = adView.adFormat.getAdaptiveSize(width, context).height
            val heightPx = AppLovinSdkUtils.dpToPx(context, height)
            adView.setLocalExtraParameter("adaptive_banner_width", width)
            adView.layoutParams = FrameLayout.LayoutParams(widthPx, heightPx)
            if (DebugFlags.enabled) Log.i("ValtaRa", inlineAdaptiveSizeLogMessage(this, widthPx, width, height, heightPx, margin))
        } else {
            val heightPx = AppLovinSdkUtils.dpToPx(context, MaxAdFormat.BANNER.getAdaptiveSize(context).height)
            adView.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx)
        }
        // The layout params above are computed without this cap; the final size is applied by
        // applyAdViewSize once an ad loads.
        adView.setLocalExtraParameter("inline_adaptive_banner_max_height", 70)

        adView.setListener(object : AdViewListenerBase(oid) {
            override fun onAdLoaded(ad: MaxAd) {
                super.onAdLoaded(ad)
                // Clearing the listener makes this a one-shot load, so no later callback from the
                // view reports to the loader again.
                adView.setListener(null)
                adView.setExtraParameter("allow_pause_auto_refresh_immediately", "true")
                // Auto-refresh stays off until LoadedBannerAd.show decides it from
                // ShowParams.bannerAutoRefresh.
                adView.stopAutoRefresh()

                MaxAdUtils.applyAdViewSize(context, adView, ad.size)

                onAdUnitLoaded(
                    LoadedBannerAd(adView, oid, adUnit, resolveAttribution(ad, null)).also { it.setRevenue(ad.revenue) },
                )
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                super.onAdLoadFailed(adUnitId, error)
                adView.setListener(null)
                // A failed view is destroyed here and never handed to a LoadedBannerAd.
                adView.destroy()
                onAdUnitFailedToLoad(error.code, describeError(error))
            }
        })
        adView.loadAd()
        // Stops refresh immediately after starting the load, as the other loaders do.
        adView.stopAutoRefresh()
    }
}
