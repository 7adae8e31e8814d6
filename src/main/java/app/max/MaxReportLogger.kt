package app.max

import ads.report.MaxReport
import android.util.Log
import valtara.ui.AdDebugFlags

/**
 * Receives the AppLovin MAX reports of the ads. Each default only logs, while
 * AdDebugFlags.enabled is set.
 */
interface MaxReportLogger {
    fun logLoadReport(report: MaxReport) {
        if (AdDebugFlags.enabled) Log.i("ValtaRa", "MaxReport logLoadReport: $report")
    }

    fun logShowReport(report: MaxReport) {
        if (AdDebugFlags.enabled) Log.i("ValtaRa", "MaxReport logShowReport: $report")
    }

    fun logClickReport(report: MaxReport) {
        if (AdDebugFlags.enabled) Log.i("ValtaRa", "MaxReport logClickReport: $report")
    }

    fun logCloseReport(report: MaxReport) {
        if (AdDebugFlags.enabled) Log.i("ValtaRa", "MaxReport logCloseReport: $report")
    }
}
