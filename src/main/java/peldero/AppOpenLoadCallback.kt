/*
 * Receives the SDK's app-open load result for one AppOpenAdLoader. Failure and success are each
 * posted to the main thread as a runnable holding the loader, and a success first logs the ad's
 * response info under the loader's oid.
 */
package peldero

import ads.admob.AdMobLoaderBase
import ads.admob.AdsUtils
import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAd
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError

class AppOpenLoadCallback(val loader: AppOpenAdLoader) : AdLoadCallback<AppOpenAd> {

    override fun onAdFailedToLoad(adError: LoadAdError) {
        super.onAdFailedToLoad(adError)
        AdMobLoaderBase.runOnMainThread(AdLoadFailRunnable(0, loader, adError))
    }

    override fun onAdLoaded(ad: AppOpenAd) {
        AdsUtils.logResponse(loader.oid, "AdMobAppOpenLoader-NextGen", ad.getResponseInfo())
        AdMobLoaderBase.runOnMainThread(AppOpenLoadRunnable(0, loader, ad))
    }
}
