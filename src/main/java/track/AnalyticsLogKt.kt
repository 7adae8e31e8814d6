@file:JvmName("AnalyticsLogKt")

package track

import android.os.Bundle
import analytics.firebase.FirebaseReporter
import com.bralerix.plugin.manager.App
import com.bralerix.plugin.track.TrackSpec

/**
 * 推送点击行为传递
 * @param bundle
 */
fun Bundle.logPushEvent(item: String) {
    trackEvent(1, "push", item, this)
}

/**
 * log by spec
 * 上报数据
 * @param layout
 * @param item
 * @param spec
 */
fun logEvent(layout: String, item: String, spec: TrackSpec?) {
    trackEvent(1, layout, item, spec.specToBundle())
}

/**
 * Logs this spec under [layout] and [item], with the board it belongs to as its "subtype" (as
 * RalveTraTrackUtil.buildRalveTraSpecByType writes it); the mix list's download and more clicks.
 */
fun TrackSpec.logEvent(board: BoardType, layout: String, item: String) {
    putExtra("subtype", board.value)
    logEvent(layout, item, this)
}

fun trackEvent(type: Int, layout: String, item: String, bundle: Bundle) {
    // "key_source" is never sent.
    bundle.remove("key_source")
    // Layouts starting with "kb_port_", and "rm_kb", are sent without open_type.
    if (!layout.startsWith("kb_port_") && layout != "rm_kb") {
        bundle.putString("open_type", TrackKeys.openType)
    }
    val item1 = if (item == "check_out_activity_layout_kb_open") "kb_open" else item
    var eventBundle = bundle
    val context = App.getContext()
    context?.run {
        try {
            val kInstalledBundle = getInstallInfo().bundle
            // Event values overwrite install info on a key clash. If the lookup throws, the event
            // is sent without install info.
            kInstalledBundle.putAll(bundle)
            eventBundle = kInstalledBundle
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    FirebaseReporter.logEvent(layout, item1, eventBundle)
}

fun logOperateEvent(layout: String, item: String, spec: TrackSpec?) {
    trackEvent(17, layout, item, spec.specToBundle())
}
