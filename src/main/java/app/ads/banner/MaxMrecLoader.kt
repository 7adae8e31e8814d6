/*
 * Loads a MAX MREC view with a fixed 300×250 dp layout, using the same one-shot listener pattern
 * as the banner loaders. A successful load is wrapped in a LoadedBannerAd.
 */
package app.ads.banner

import ads.mediation.util.describeError
import ads.mediation.util.resolveAttribution
import ads.request.AdUnitRequest
import ads.request.LoadParams
import ads.unit.AdLoader
import taltatec.AdLogger
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils

/**
 * Loads a MAX MREC (300×250 medium rectangle). Same [LoadedBannerAd] output as the banner loaders;
 * the only thing specific to MREC is the fixed layout params below.
 */
class MaxMrecLoader(
    request: AdUnitRequest,
    adUnitListener: AdLogger,
) : AdLoader(request, adUnitListener) {

    override fun loadAd(activity: Activity, params: LoadParams?) {
        val context = activity.applicationContext
        // The MREC format is passed explicitly, unlike the banner loaders, which use the
        // constructor without a format.
        val adView = MaxAdView(adUnit.value, MaxAdFormat.MREC, context)
        val widthPx = AppLovinSdkUtils.dpToPx(context, 300)
        val heightPx = AppLovinSdkUtils.dpToPx(context, 250)
        adView.layoutParams = ViewGroup.LayoutParams(widthPx, heightPx)

        adView.setListener(object : AdViewListenerBase(oid) {
            override fun onAdLoaded(ad: MaxAd) {
                super.onAdLoaded(ad)
                // Detached on load so later callbacks from this view cannot report to the loader
                // again.
                adView.setListener(null)
                adView.setExtraParameter("allow_pause_auto_refresh_immediately", "true")
                adView.stopAutoRefresh()

                // No applyAdViewSize call here, so the view keeps the fixed 300×250 dp layout.
                onAdUnitLoaded(
                    LoadedBannerAd(adView, oid, adUnit, ad.resolveAttribution(null)).also { it.setRevenue(ad.revenue) },
                )
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                super.onAdLoadFailed(adUnitId, error)
                adView.setListener(null)
                // Destroyed on failure, so the view is never shown.
                adView.destroy()
                onAdUnitFailedToLoad(error.code, error.describeError())
            }
        })
        adView.loadAd()
        // Hidden while loading; LoadedBannerAd.show makes it visible when it is attached.
        adView.visibility = View.GONE
        adView.stopAutoRefresh()
    }
}
