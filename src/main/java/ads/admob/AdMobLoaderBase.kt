/*
 * Guards every AdMob loader's request. requestAd is final, so subclasses implement only loadAd,
 * which runs only when MobileAds.c() returns true; otherwise the loader reports failure code 1 and
 * stops.
 */
package ads.admob

import taltatec.AdLogger
import app.valtara.ValtaRaSdk
import ads.request.AdUnitRequest
import ads.request.BaseAdLoader
import ads.request.LoadParams
import android.app.Activity
import com.google.android.libraries.ads.mobile.sdk.MobileAds

abstract class AdMobLoaderBase(
    request: AdUnitRequest,
    adUnitListener: AdLogger
) : BaseAdLoader(request, adUnitListener) {

    final override fun requestAd(activity: Activity, params: LoadParams) {
        if (!MobileAds.c()) {
            onAdUnitFailedToLoad(
                1,
                "Admob SDK NOT Initialed"
            )
            return
        }
        loadAd(activity, params)
    }

    abstract fun loadAd(activity: Activity, params: LoadParams)

    companion object {
        @JvmStatic
        fun postToMainThread(runnable: Runnable) {
            ValtaRaSdk.mainHandler().post(runnable)
        }
    }
}
