package valtara.unit

import taltatec.AdEventListener
import app.valtara.ValtaRaSdk
import android.app.Activity
import com.kk.valtara.tradplus.ad.banner.DeferredAction
import app.britenix.viewmodel.BritenixAdLoadCallback
import ad.listener.AdListenerRegistry
import ads.request.LoadParams
import scene.AdSceneManager
import ad.telemetry.AdAnalytics

abstract class BaseAdUnit(val oid: String) {

    abstract fun isLoadBlocked(activity: Activity): Boolean

    fun isReady(): Boolean =
        ValtaRaSdk.isReady(oid)

    fun addListener(listener: AdEventListener) {
        AdListenerRegistry.addListener(oid, listener)
    }

    fun removeListener(listener: AdEventListener) {
        AdListenerRegistry.removeListener(oid, listener)
    }

    /**
     * Returns false when blocked here or when AdSceneManager refuses; a blocked load reports code
     * 23 and never reaches AdSceneManager.
     */
    open fun loadAd(activity: Activity, params: LoadParams? = null, listener: AdEventListener? = null): Boolean {
        AdAnalytics.logRealLoadArrived(oid)
        if (isLoadBlocked(activity)) {
            AdAnalytics.logLazyEvent("ad_real_load_block", DeferredAction(oid, 5))
            AdAnalytics.logLazyEvent("ad_load_block", com.unity3d.ads.core.data.repository.a_2(oid, 3))
            AdListenerRegistry.notifyShowFailed(23, listener as BritenixAdLoadCallback?, oid, "loadAd intercepted by business")
            return false
        }
        val success = AdSceneManager.loadAd(activity, oid, params, listener as BritenixAdLoadCallback?)
        // Every load that passes the block is logged as started or blocked, matching the returned
        // value.
        if (success) AdAnalytics.logRealLoadStart(oid) else AdAnalytics.logRealLoadBlock(oid)
        return success
    }
}
