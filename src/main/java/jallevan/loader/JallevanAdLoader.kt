/*
 * Guards ad requests for a Jallevan-backed ad unit with a shared set of ad unit ids that are
 * currently loading. requestAd rejects the call when the SDK is not initialized or the id is
 * already loading or showing. Otherwise it marks the id and calls the subclass's loadAd, and both
 * final result callbacks unmark it.
 */
package jallevan.loader

import taltatec.AdLogger
import ads.model.AdInstance
import ads.request.AdUnitRequest
import ads.request.BaseAdLoader
import ads.request.LoadParams
import android.app.Activity
import app.ads.jallevan.AdReportRegistry
import biz.jallevan.common.Jallevan

abstract class JallevanAdLoader(request: AdUnitRequest, adUnitListener: AdLogger) :
    BaseAdLoader(request, adUnitListener) {

    final override fun onAdUnitFailedToLoad(errorCode: Int, errorMsg: String) {
        super.onAdUnitFailedToLoad(errorCode, errorMsg)
        AdReportRegistry.loadedAdIds.remove(adUnit.value)
    }

    final override fun onAdUnitLoaded(ad: AdInstance) {
        super.onAdUnitLoaded(ad)
        AdReportRegistry.loadedAdIds.remove(adUnit.value)
    }

    final override fun requestAd(activity: Activity, params: LoadParams) {
        if (!Jallevan.isSdkInitialized()) {
            onAdUnitFailedToLoad(
                1,
                "Jallevan NOT Initialized"
            )
            return
        }
        if (AdReportRegistry.loadedAdIds.contains(adUnit.value!!)) {
            // Calls the base callback directly so that the id stays marked for the load already in
            // progress, because the override here would remove it.
            super.onAdUnitFailedToLoad(
                210,
                adUnit.value + " is loading"
            )
            return
        }
        if (AdReportRegistry.shownAdIds.contains(adUnit.value!!)) {
            onAdUnitFailedToLoad(
                211,
                adUnit.value + " is showing"
            )
            return
        }
        AdReportRegistry.loadedAdIds.add(adUnit.value!!)
        loadAd(activity, params)
    }

    abstract fun loadAd(activity: Activity, param: LoadParams?)
}
