/*
 * Decides whether one placement's ad, identified by oid, may be loaded or shown. Two gates are
 * checked in order: the scene loader's interstitial restriction, then a business interception (an
 * active subscription, or an initialized DebugConfigReader). loadAd and showAd each prepare the
 * activity, log an arrival event and ask AdScenes.getSceneLoader(oid).showAllowed() before passing
 * work to AdScenes. send and preload simply call loadAd. A blocked load is reported through
 * AdListenerRegistry, and a blocked show through ValtaRaSdk.
 */
package ad.control

import ad.listener.AdListenerRegistry
import ad.scene.AdScenes
import ad.telemetry.AdAnalytics
import adlog.AdPackLog
import android.app.Activity
import ads.extract.Subscribe2
import ads.model.FullscreenAd2
import app.valtara.ValtaRaSdk
import debug.tools.DebugConfigReader

/**
 * 按 oid 加载 / 展示广告，处理插屏限制与业务拦截（订阅等）。
 */
open class AdSession2 @JvmOverloads constructor(
    val oid: String,
    trim: Boolean = false
) {
    /** The prefix of this session's log lines: its oid, as AdSceneController's tag is. */
    val tag: String
        get() = oid

    /**
     * 加载广告：
     * - 插屏限制拦截
     * - 业务拦截（[Subscribe2] 等）
     * - 拦截时上报错误码
     */
    fun loadAd(activity: Activity): Boolean {
        // This runs before any analytics, and every later step, including the AdScenes.loadAd
        // call, uses the activity it returns rather than the argument.
        val hostActivity = activity.ensureSdkInitedOrThrow()
        AdAnalytics.logRealLoadArrived(oid)
        // 插屏限制检查
        val result = AdScenes.getSceneLoader(oid).showAllowed()
        // Only the load flag matters here. Both block events carry result.code, so the
        // restriction's reason reaches analytics.
        if (!result.loadAllowed) {
            AdPackLog.w { "loadAd blocked by interstitial restrict, oid=$oid" }
            AdAnalytics.logEvent("ad_real_load_block") {
                it.putString("oid", oid)
                it.putInt("code", result.code)
            }
            AdAnalytics.logEvent("ad_load_block") {
                it.putString("oid", oid)
                it.putInt("code", result.code)
            }
            val reason = "loadAd blocked by interstitial restrict"
            // A blocked load goes out through the show-failed callback, with null as its second
            // argument and result.code as its code.
            AdListenerRegistry.notifyShowFailed(result.code, null, oid, reason)
            return false
        }

        // This stays false on the interception path, so an intercepted load returns false just as
        // a restricted one does.
        var loaded = false
        val intercepted = Subscribe2.isSubscribed() || DebugConfigReader.isInitialized
        if (intercepted) {
            val reason = "loadAd intercepted by business"
            AdAnalytics.logEvent("ad_real_load_block") { it.putString("oid", oid) }
            AdAnalytics.logEvent("ad_load_block") { it.putString("oid", oid) }
            // Business interception always reports the fixed code 23, the same code showAd uses.
            // Unlike the restricted path, these block events carry no code field.
            AdListenerRegistry.notifyShowFailed(23, null, oid, reason)
        } else {
            loaded = AdScenes.loadAd(hostActivity, oid, null, null)
            // The boolean from AdScenes decides whether a start event or a block event is logged,
            // and it is also what loadAd returns.
            if (loaded) AdAnalytics.logRealLoadStart(oid) else AdAnalytics.logRealLoadBlock(oid)
        }
        return loaded
    }

    /**
     * Announces this event to its placement: preloads the event's ad, exactly as [loadAd] does.
     */
    fun send(activity: Activity): Boolean = loadAd(activity)

    /** Preloads this event's ad ahead of its show, exactly as [loadAd] does. */
    fun preload(activity: Activity): Boolean = loadAd(activity)

    /**
     * 展示广告：插屏限制拦截 → 业务拦截 → 委托给 [AdScenes] 调度。
     * 命中拦截时返回 null，并经 ValtaRaSdk 上报错误码。
     */
    fun showAd(activity: Activity): FullscreenAd2? {
        // As in loadAd, the prepared activity is the one handed to AdScenes.
        val hostActivity = activity.ensureSdkInitedOrThrow()
        AdAnalytics.logShowArrival(oid)
        // 插屏限制检查
        val result = AdScenes.getSceneLoader(oid).showAllowed()
        // Readiness is read before any early return so the budget call can combine it with the
        // restriction result.
        val ready = ValtaRaSdk.isReady(oid)
        // 记录展示计数：可展示且已就绪时计为命中
        AdScenes.consumeInterstitialBudget(oid, result.showAllowed && ready)
        // The budget call above runs on every path, even when the show is blocked. It passes true
        // only when the show is both allowed and ready: allowed but not ready passes false.
        if (!result.showAllowed) {
            AdPackLog.w { "showAd blocked by interstitial restrict, oid=$oid" }
            AdAnalytics.logEvent("ad_show_block") {
                it.putString("oid", oid)
                it.putInt("code", result.code)
            }
            val reason = "showAd blocked by interstitial restrict"
            // Show failures are reported to ValtaRaSdk, whereas loadAd reports its failures to
            // AdListenerRegistry.
            ValtaRaSdk.reportFailure(result.code, null, oid, reason)
            return null
        }

        // This is the inverse of loadAd's interception test, so the ad is shown only when neither
        // condition holds.
        if (!Subscribe2.isSubscribed() && !DebugConfigReader.isInitialized) {
            return AdScenes.showNativeAd(hostActivity, oid, null)
        }
        val reason = "showAd intercepted by business"
        AdAnalytics.logShowBlockLazy(oid)
        // The business-interception code 23 matches the one loadAd reports.
        ValtaRaSdk.reportFailure(23, null, oid, reason)
        return null
    }
}
