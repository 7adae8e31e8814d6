/*
 * Loads a RewardedInterstitialAd for the configured unit, with custom key values attached when
 * AdsUtils supplies them. Both outcomes are posted to the main thread. A loaded ad is logged and
 * passed on through CallbackRunnable, and a failure reaches onAdUnitFailedToLoad with the error
 * code value and message.
 */
package ads.rewarded

import ads.admob.AdMobLoaderBase
import ads.admob.AdsUtils
import ads.request.AdUnitRequest
import ads.request.LoadParams
import taltatec.AdLogger
import android.app.Activity
import app.media.CallbackRunnable
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAd

class RewardedInterstitialLoader(unitRequest: AdUnitRequest, logger: AdLogger) : AdMobLoaderBase(unitRequest, logger) {
    public override fun loadAd(activity: Activity, params: LoadParams) {
        val adRequestBuilder = AdRequest.Builder(adUnit.value)
        val bundle = AdsUtils.buildCustomKeyValues(oid, adUnit)
        // A null bundle means the request is sent without a Google extras bundle.
        if (bundle != null) {
            adRequestBuilder.setGoogleExtrasBundle(bundle)
        }
        RewardedInterstitialAd.load(adRequestBuilder.build(), object : AdLoadCallback<RewardedInterstitialAd> {
            override fun onAdLoaded(ad: RewardedInterstitialAd) {
                // The response is logged on the callback's thread, before control moves to the
                // main thread.
                AdsUtils.logResponse(
                    oid, "AdMobRewardedInterLoader-NextGen", ad.getResponseInfo()
                )
                // this@RewardedInterstitialLoader names the loader, because a bare this would be
                // the anonymous callback.
                postToMainThread(CallbackRunnable(3, this@RewardedInterstitialLoader, ad))
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                postToMainThread { onAdUnitFailedToLoad(adError.code.value, adError.message) }
            }
        })
    }
}
