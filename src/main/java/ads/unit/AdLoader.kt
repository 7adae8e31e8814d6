/*
 * Guards ad requests for one ad unit: a request reaches the subclass's loadAd only when the
 * AppLovin SDK is initialized, the unit is not already loading and it has not been shown. The unit
 * id stays in the shared loading set from dispatch until the load succeeds or fails, so
 * overlapping requests for it are refused.
 */
package ads.unit

import ads.model.AdInstance
import ads.request.AdUnitRequest
import ads.request.BaseAdLoader
import ads.request.LoadParams
import taltatec.AdLogger
import ads.max.MaxAdWrapper
import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.applovin.sdk.AppLovinSdk

/**
 * Ad unit loader that skips the request while the AppLovin SDK is not initialized,
 * while the same ad unit is still loading, or when the tracker already holds the ad unit.
 */
abstract class AdLoader(
    request: AdUnitRequest,
    adUnitListener: AdLogger,
) : BaseAdLoader(request, adUnitListener) {
    final override fun requestAd(activity: Activity, params: LoadParams) {
        val initialized = AppLovinSdk.getInstance(activity.applicationContext).isInitialized
        when {
            !initialized -> {
                // Refusals are posted to the main thread, so the failure callback runs after
                // requestAd returns rather than inside it.
                mainHandler.post {
                    onAdUnitFailedToLoad(4, "Ad sdk not yet initialized.")
                }
            }

            AdUnitRegistry.loadingIds.contains(adUnit.value) -> {
                mainHandler.post {
                    // Calls the base handler directly so the id, which belongs to the load still
                    // in progress, stays in the loading set.
                    super.onAdUnitFailedToLoad(0, "Ad unit is loading.${adUnit.value}")
                }
            }

            MaxAdWrapper.shownIds.contains(adUnit.value) -> {
                mainHandler.post {
                    onAdUnitFailedToLoad(2, "Ad unit has already played.${adUnit.value}")
                }
            }

            else -> {
                AdUnitRegistry.loadingIds.add(adUnit.value)
                loadAd(activity, params)
            }
        }
    }

    abstract fun loadAd(activity: Activity, params: LoadParams?)

    final override fun onAdUnitLoaded(ad: AdInstance) {
        super.onAdUnitLoaded(ad)
        AdUnitRegistry.loadingIds.remove(adUnit.value)
    }

    final override fun onAdUnitFailedToLoad(errorCode: Int, errorMsg: String) {
        super.onAdUnitFailedToLoad(errorCode, errorMsg)
        AdUnitRegistry.loadingIds.remove(adUnit.value)
    }

    companion object {
        val mainHandler = Handler(Looper.getMainLooper())
    }
}
