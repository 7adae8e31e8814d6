package ad.control

import ad.scene.AdScenes
import ad.telemetry.AdAnalytics
import taltatec.AdEventListener
import valtara.unit.BaseAdUnit
import ads.extract.Subscribe2
import ads.model.FullscreenAd2
import ads.request.LoadParams
import android.app.Activity
import app.valtara.ValtaRaSdk

/**
 * 基于 oid 的广告单元。
 *
 * - 加载前的业务拦截由 [isLoadBlocked] 给出（订阅，[Subscribe2]）。
 * - [showAd] 命中业务拦截时返回 null 并上报错误码，否则委托给 [AdScenes]。
 */
open class OidAd(adOid: String) : BaseAdUnit(adOid) {

    /** 加载前的业务拦截：订阅。 */
    final override fun isLoadBlocked(activity: Activity): Boolean {
        return Subscribe2.isSubscribed()
    }

    final override fun loadAd(activity: Activity, loadParams: LoadParams?, adEventListener: AdEventListener?): Boolean {
        // The activity goes through ensureSdkInitedOrThrow first. The adEventListener passed in
        // is forwarded to super.
        return super.loadAd(activity.ensureSdkInitedOrThrow(), loadParams, adEventListener)
    }

    /** Preloads this unit's ad ahead of its show, exactly as [loadAd] does. */
    fun preload(activity: Activity): Boolean = loadAd(activity)

    /** 展示广告：订阅拦截 → [AdScenes.showNativeAd]。 */
    fun showAd(activity: Activity): FullscreenAd2? {
        // Arrival is logged before the subscription check, so blocked calls are counted too.
        AdAnalytics.logShowArrival(oid)

        if (Subscribe2.isSubscribed()) {
            // 订阅拦截
            AdAnalytics.logShowBlockLazy(oid)
            // Code 23 is the same business-intercept code that AdSession2 reports.
            ValtaRaSdk.reportFailure(23, null, oid, "showAd intercepted by business")
            return null
        }
        return AdScenes.showNativeAd(activity, oid, null)
    }

}
