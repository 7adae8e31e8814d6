/*
 * Receives the result of AdMobBannerLoader's collapsible banner request and moves it onto the main
 * thread. A failure is posted as DispatchRunnable with the loader and error. A success is logged
 * under the same "AdMobBannerLoader-NextGen" tag as the plain path. It is then posted as
 * BannerLoadWithFlagRunnable carrying this callback, the view, the ad, the loader and the params.
 */
package ads.banner

import ads.admob.AdMobLoaderBase
import ads.admob.AdsUtils
import ads.request.LoadParams
import com.google.android.libraries.ads.mobile.sdk.banner.AdView
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError

class CollapsibleBannerLoadCallback(val loader: AdMobBannerLoader, val adView: AdView, val params: LoadParams) : AdLoadCallback<BannerAd> {
    var loaded: Boolean = false

    override fun onAdFailedToLoad(adError: LoadAdError) {
        // The SDK's default failure handling runs before the error is posted.
        super.onAdFailedToLoad(adError)
        AdMobLoaderBase.postToMainThread(DispatchRunnable(0, loader, adError))
    }

    override fun onAdLoaded(ad: BannerAd) {
        AdsUtils.logResponse(loader.oid, "AdMobBannerLoader-NextGen", ad.getResponseInfo())
        AdMobLoaderBase.postToMainThread(BannerLoadWithFlagRunnable(this, adView, ad, loader, params))
    }
}
