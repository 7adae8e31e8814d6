/*
 * Receives the result of a direct SDK interstitial load and passes it to the loader's wrapper
 * callback on the UI thread. Failures go as code and message; successes are wrapped in
 * AdMobInterstitialAd.
 */
package app.ads.interstitial

import ads.admob.AdMobLoaderBase
import ads.admob.AdsUtils
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd

internal class InterstitialLoadCallback(
    private val loader: AdMobInterstitialLoader
) : AdLoadCallback<InterstitialAd> {

    override fun onAdFailedToLoad(adError: LoadAdError) {
        super.onAdFailedToLoad(adError)
        AdMobLoaderBase.runInUiThread { loader.adWrapperCb.onAdFailedToLoad(adError.code, adError.message) }
    }

    override fun onAdLoaded(ad: InterstitialAd) {
        // The response is logged on the calling thread, before the switch to the UI thread.
        AdsUtils.logResponse(loader.oid, "AdMobInterLoader-NextGen", ad.responseInfo)
        AdMobLoaderBase.runInUiThread {
            val wrapper = AdMobInterstitialAd(ad, loader.oid, loader.adUnit)
            loader.adWrapperCb.onAdLoaded(wrapper)
        }
    }

}
