package ads.banner

import ads.admob.AdsUtils
import com.applovin.impl.dc_2
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError

/**
 * Load callback for [holder]'s banner. A failure is handed to the main thread; a loaded ad
 * has its response info logged and is then finished on the main thread by [BannerFinishTask].
 */
class BannerLoadCallback2(
    val holder: BannerAdView2,
    val oid: String?,
) : AdLoadCallback<BannerAd> {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        // The failure is handed to the main thread together with oid and the error.
        holder.runOnMainThread(dc_2(holder, oid, adError, 1))
    }

    override fun onAdLoaded(ad: BannerAd) {
        // Response info is logged on the calling thread before the hand-off, even if the holder
        // has since been destroyed.
        AdsUtils.logResponse(holder.oid, "BannerAdView-NextGen", ad.responseInfo)
        holder.runOnMainThread(BannerFinishTask(holder, ad, oid))
    }
}
