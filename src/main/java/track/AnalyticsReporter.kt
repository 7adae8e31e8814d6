package track

import analytics.firebase.FirebaseReporter
import android.util.Log
import app.debug.DebugConfig
import app.ads.revenue.AdRevenueReporter
import ads.admob.CreateLoadPriceLogMessage
import analytics.TrackContext

/**
 * 埋点事件上报：[reportEvent]。
 */
object AnalyticsReporter {

    /**
     * 上报埋点事件，check_out_activity_layout_kb_open 记为 kb_open。
     *
     * Facebook 日志已初始化时另行记录 layout_item 事件；调试模式下输出日志。
     */
    @JvmStatic
    fun reportEvent(layout: String, item: String, trackContext: TrackContext?) {
        val eventItem = if (item == "check_out_activity_layout_kb_open") "kb_open" else item
        val itemEn = eventItem
        // trackContext must be non-null. A null throws NullPointerException before anything is
        // logged.
        FirebaseReporter.logEvent(layout, itemEn, trackContext!!.bundle)
        if (AdRevenueReporter.facebookLogger != null) {
            // The Facebook name joins layout and item with an underscore. For example, list_page
            // and show give list_page_show.
            val eventName = "${layout}_$eventItem"
            // The same debug line as the ad revenue events sent to Facebook: name and parameters.
            val logger = CreateLoadPriceLogMessage(3, eventName, trackContext.bundle)
            if (DebugConfig.DEBUG) {
                Log.d("FacebookReporter", logger() as String)
            }
            val facebookLogger = AdRevenueReporter.facebookLogger
            facebookLogger?.logEvent(eventName, trackContext.bundle)
        }
    }

}
