/*
 * Wraps one ad placement id and routes listener registration, readiness checks and loads to the
 * SDK, the listener registry and the scene objects, all keyed by that id. Subclasses decide
 * through isLoadBlocked whether a load may go ahead. loadAd logs the arrival first, then either
 * reports the block or hands off to AdScenes and logs the outcome.
 */
package valtara.unit

import taltatec.AdEventListener
import app.valtara.ValtaRaSdk
import android.app.Activity
import android.os.Bundle
import ad.listener.AdListenerRegistry
import ads.request.LoadParams
import ad.scene.AdScenes
import ad.telemetry.AdAnalytics

abstract class BaseAdUnit(val oid: String) {

    /**
     * Subclass hook that loadAd checks before anything reaches AdScenes.
     */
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
     * 23 and never reaches AdScenes.
     */
    open fun loadAd(activity: Activity, params: LoadParams? = null, listener: AdEventListener? = null): Boolean {
        AdAnalytics.logRealLoadArrived(oid)
        if (isLoadBlocked(activity)) {
            AdAnalytics.logLazyEvent("ad_real_load_block") { Bundle().apply { putString("oid", oid) } }
            AdAnalytics.logLazyEvent("ad_load_block") { Bundle().apply { putString("oid", oid) } }
            AdListenerRegistry.notifyShowFailed(23, listener, oid, "loadAd intercepted by business")
            return false
        }
        val success = AdScenes.loadAd(activity, oid, params, listener)
        // The result of AdScenes.loadAd picks which analytics event closes the attempt. The
        // arrival event at the top was logged in either case.
        if (success) AdAnalytics.logRealLoadStart(oid) else AdAnalytics.logRealLoadBlock(oid)
        return success
    }
}

/** [BaseAdUnit.loadAd] in the call form its screens use: `loadAd(unit, activity)`. */
fun loadAd(unit: BaseAdUnit, activity: Activity): Boolean = unit.loadAd(activity)
