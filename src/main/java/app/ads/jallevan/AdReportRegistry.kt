package app.ads.jallevan

import app.adreport.AdReportLogger
import app.jallevan.report.JallevanReport
import java.util.Collections

/**
 * Shared state of the Jallevan ads: which ad units are loaded or showing (one load per unit
 * across all loaders), and the reporter that hears their events.
 */
object AdReportRegistry {
    /** Ad unit values with a load in flight or a loaded ad. */
    @JvmField
    val loadedAdIds: MutableSet<String> = Collections.synchronizedSet(HashSet())

    /** Ad unit values whose ad is on screen. */
    @JvmField
    val shownAdIds: MutableSet<String> = Collections.synchronizedSet(HashSet())

    /** Set by the ad init; with none, events are dropped. */
    @JvmStatic
    var reporter: AdReportLogger? = null

    /** Revenue of an impression, with the attribution it resolved. */
    @JvmStatic
    fun sendAnalyticsReport(report: JallevanReport) {
        reporter?.logShow(report)
    }

    /** An impression. */
    @JvmStatic
    fun sendBiddingReport(report: JallevanReport) {
        reporter?.logShow(report)
    }

    /** A click. */
    @JvmStatic
    fun sendClickReport(report: JallevanReport) {
        reporter?.logClick(report)
    }
}
