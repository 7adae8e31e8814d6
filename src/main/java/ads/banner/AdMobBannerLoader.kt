/*
 * Loads one banner for an ad unit through the next-gen Google Mobile Ads SDK and hands the result
 * to a load callback. Units whose format is not 7 and whose bannerExtra type is 1 take the
 * collapsible path. That path sends the "collapsible" = "bottom" extra, with any custom key-values
 * nested inside it, uses an activity-based AdView and reports to CollapsibleBannerLoadCallback.
 * Every other unit gets a plain request on an application-context AdView and reports to
 * BannerLoadCallback. Both paths start the view hidden and leave showing it to later code.
 */
package ads.banner

import ads.admob.AdMobLoaderBase
import ads.admob.AdMultiLogMessage
import ads.admob.AdsUtils
import ads.request.AdUnitRequest
import ads.request.LoadParams
import taltatec.AdLogger
import valtara.ui.AdDebugFlags
import android.app.Activity
import android.os.Bundle
import android.util.Log
import androidx.room.i0_2
import com.google.android.libraries.ads.mobile.sdk.banner.AdSize
import com.google.android.libraries.ads.mobile.sdk.banner.AdView
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdRequest
import com.kk.valtara.config.BannerExtra

class AdMobBannerLoader(request: AdUnitRequest, logger: AdLogger) : AdMobLoaderBase(request, logger) {

    override fun loadAd(activity: Activity, params: LoadParams) {
        // A unit with no bannerExtra falls back to BannerExtra(0) instead of failing on null.
        val bannerExtra = adUnit.bannerExtra ?: BannerExtra(0)
        val type = bannerExtra.type
        // Format 7 never takes the collapsible path, even when the type is 1.
        if (adUnit.format != 7 && type == 1) {
            if (AdDebugFlags.enabled) {
                val logMessage = i0_2(params, 3)
                Log.i("ValtaRa", logMessage())
            }
            val applicationContext = activity.applicationContext
            val size = AdsUtils.getAdSize(applicationContext, params)
            val adUnitId = adUnit.value
            val requestBuilder = BannerAdRequest.Builder(adUnitId, size)
            val request: BannerAdRequest
            if (params != null) {
                // Request a collapsible banner anchored to the bottom
                val extras = Bundle()
                extras.putString("collapsible", "bottom")
                val customKeyValues = AdsUtils.getAdUnitKeyValues(adUnit)
                if (customKeyValues != null) {
                    // Custom key-values are nested under "admob_custom_keyvals" in the same extras
                    // bundle as the collapsible flag, so one network-extras call carries both.
                    extras.putBundle("admob_custom_keyvals", customKeyValues)
                    if (AdDebugFlags.enabled) {
                        val extrasMessage = AdMultiLogMessage(0, oid, extras)
                        Log.d("ValtaRa", extrasMessage() as String)
                    }
                }
                request = (requestBuilder.p(extras) as BannerAdRequest.Builder).x()
            } else {
                val keyValues = AdsUtils.buildCustomKeyValues(oid, adUnit)
                if (keyValues != null) {
                    requestBuilder.p(keyValues)
                }
                request = requestBuilder.x()
            }
            // This path builds the AdView from the activity, while the plain path builds it from
            // the application context.
            val adView = AdView(activity, 0)
            // 8 is View.GONE, so the view stays out of layout while it loads; BannerAdView2.show
            // sets it back to VISIBLE.
            adView.setVisibility(8)
            adView.e(request, CollapsibleBannerLoadCallback(this, adView, params))
            // The early return keeps the plain path from starting a second load into another view.
            return
        }
        val applicationContext = activity.applicationContext
        val adView = AdView(applicationContext)
        adView.setVisibility(8)
        // Format 7 always uses the fixed AdSize.k. Other formats get a size that
        // AdsUtils.getAdSize computes from the context and params.
        val adSize = if (adUnit.format == 7) {
            AdSize.k
        } else {
            AdsUtils.getAdSize(applicationContext, params)
        }
        val adUnitId = adUnit.value
        val requestBuilder = BannerAdRequest.Builder(adUnitId, adSize)
        val keyValues = AdsUtils.buildCustomKeyValues(oid, adUnit)
        if (keyValues != null) {
            requestBuilder.p(keyValues)
        }
        adView.e(requestBuilder.x(), BannerLoadCallback(this, adView, params))
    }
}
