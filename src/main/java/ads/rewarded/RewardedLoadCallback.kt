/*
 * Load callback for RewardedVideoLoader's direct-load path. It logs the response and then posts an
 * AdLoadedRunnable to the main thread. Failures go to owner.onAdUnitFailedToLoad with the code
 * value and message.
 */
package ads.rewarded

import ads.admob.AdMobLoaderBase
import ads.admob.AdsUtils
import app.compat2.AdLoadedRunnable
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd

class RewardedLoadCallback(val owner: RewardedVideoLoader) : AdLoadCallback<RewardedAd> {

    override fun onAdLoaded(ad: RewardedAd) {
        AdsUtils.logResponse(owner.oid, "AdMobRewardedVideoLoader-NextGen", ad.getResponseInfo())
        AdMobLoaderBase.postToMainThread(AdLoadedRunnable(3, owner, ad))
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        super.onAdFailedToLoad(adError)
        AdMobLoaderBase.postToMainThread { owner.onAdUnitFailedToLoad(adError.code.value, adError.message) }
    }
}
