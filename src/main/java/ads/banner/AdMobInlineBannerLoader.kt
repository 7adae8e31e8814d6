/*
 * Loads an inline banner whose size comes from AdsUtils.getBannerSize, using the unit's
 * bannerExtra. The AdView is created on the application context and kept GONE. Custom key-values
 * are attached when AdsUtils returns any. An anonymous AdLoadCallback moves both outcomes onto the
 * main thread through postToMainThread. A failure is posted as AdLoadFailedRunnable with the
 * loader and error. A success is first logged with its response info, then posted as
 * BannerLoadCallbackRunnable with the view, ad, loader and params.
 */
package ads.banner

import ads.admob.AdMobLoaderBase
import ads.admob.AdsUtils
import ads.request.AdUnitRequest
import ads.request.LoadParams
import taltatec.AdLogger
import android.app.Activity
import com.google.android.libraries.ads.mobile.sdk.banner.AdView
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdRequest
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError

class AdMobInlineBannerLoader(request: AdUnitRequest, logger: AdLogger) : AdMobLoaderBase(request, logger) {

    override fun loadAd(activity: Activity, params: LoadParams) {
        val bannerExtra = adUnit.bannerExtra
        val adView = AdView(activity.applicationContext)
        adView.setVisibility(8)
        val size = AdsUtils.getBannerSize(activity.applicationContext, params, bannerExtra)
        val adUnitId = adUnit.value
        val requestBuilder = BannerAdRequest.Builder(adUnitId, size)
        val keyValues = AdsUtils.buildCustomKeyValues(oid, adUnit)
        if (keyValues != null) {
            requestBuilder.p(keyValues)
        }
        val callback = object : AdLoadCallback<BannerAd> {
            var loaded: Boolean = false

            override fun onAdFailedToLoad(adError: LoadAdError) {
                // The SDK's default failure handling runs before the failure is forwarded to the
                // main thread.
                super.onAdFailedToLoad(adError)
                postToMainThread(AdLoadFailedRunnable(this@AdMobInlineBannerLoader, adError))
            }

            override fun onAdLoaded(ad: BannerAd) {
                AdsUtils.logResponse(oid, "AdmobInlineBannerLoader-NextGen", ad.getResponseInfo())
                // Here this is the anonymous callback object. The loader itself is passed
                // separately as this@AdMobInlineBannerLoader.
                postToMainThread(BannerLoadCallbackRunnable(this, adView, ad, this@AdMobInlineBannerLoader, params))
            }
        }
        adView.e(requestBuilder.x(), callback)
    }
}
