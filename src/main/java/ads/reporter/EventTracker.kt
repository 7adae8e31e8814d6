/*
 * Sends ad events to Firebase Analytics after a config filter and an SDK-info merge. Construction
 * loads the tracker config from the remote config store into TrackConfigHelper. Each trackEvent
 * call checks the event against that config, reloads the config, merges logSink's SDK info bundle
 * into the event's parameters and hands the result to the analytics object. isTrackerEnabled only
 * reads an experiment flag, and trackEvent does not consult it.
 */
package ads.reporter

import ad.control.AdReporter.FacebookEventReporter
import raltetor.TrackConfigHelper
import valtara.ui.DebugFlags
import android.os.Bundle
import android.util.Log
import app.media2.ExperimentFlags
import com.google.firebase.analytics.FirebaseAnalytics
import com.kk.valtara.tradplus.ad.banner.BannerTrackerLogger
import remoteconfig.RemoteConfigStore

/**
 * 广告事件追踪器
 *
 * 负责将广告事件上报至 Firebase Analytics，上报前附加 [FacebookEventReporter] 提供的参数。
 *
 * @constructor 使用 Firebase Analytics 实例与附加参数来源初始化
 */
class EventTracker(
    val analytics: FirebaseAnalytics?,
    val logSink: FacebookEventReporter?
) {

    init {
        TrackConfigHelper.updateConfig(RemoteConfigStore.getString("valtara_tracker_config", false))
    }

    fun isTrackerEnabled(): Boolean =
        ExperimentFlags.getFlag("valtara_tracker_mode", "key", "valtara_tracker_mode", "1", false)

    // ------------------- 统一追踪入口 -------------------

    /**
     * 统一事件上报入口
     * @param bundle 事件参数
     */
    fun trackEvent(bundle: Bundle?, eventName: String) {
        if (eventName.isEmpty()) {
            if (DebugFlags.enabled) Log.e("ValtaRa", "onTracker: eventName is empty. stop upload log event")
            return
        }
        if (analytics == null) {
            if (DebugFlags.enabled) Log.e("ValtaRa", "onTracker: analytics is null. stop upload log event")
            return
        }
        try {
            // The filter runs before the refresh below, so it sees the config loaded at
            // construction or by the previous event.
            if (!TrackConfigHelper.shouldTrack(bundle, eventName)) return
            // 刷新配置
            TrackConfigHelper.updateConfig(RemoteConfigStore.getString("valtara_tracker_config", false))
            // 注入 SDK 元信息
            val sdkInfo = logSink!!.buildSdkInfoBundle()
            // With no bundle but some SDK info, a fresh Bundle is made to hold the info; with no
            // bundle and empty info, payload stays null.
            val payload = if (bundle == null && !sdkInfo.isEmpty()) Bundle() else bundle
            if (!sdkInfo.isEmpty()) payload!!.putAll(sdkInfo)
            // 上报
            analytics.a(payload, eventName)
            if (Log.isLoggable("ValtaRa", Log.DEBUG)) {
                Log.d("ValtaRa", BannerTrackerLogger(1, eventName, payload).invoke() as String)
            }
        } catch (e: Exception) {
            // Any exception drops the event, and it is not retried.
            e.printStackTrace()
            if (DebugFlags.enabled) Log.e("ValtaRa", TrackFailureMessage(eventName, bundle, e).invoke() as String)
        }
    }
}
