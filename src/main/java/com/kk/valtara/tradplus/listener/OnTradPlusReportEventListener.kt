package com.kk.valtara.tradplus.listener

import android.util.Log
import com.kk.valtara.tradplus.report.TradPlusReport
import valtara.ui.DebugFlags

/**
 * Every callback has a logging-only default, so implementers override only the events they need.
 */
interface OnTradPlusReportEventListener {
    /**
     * A getter rather than a stored field, since interfaces cannot hold state.
     */
    private val tag: String
        get() = "TradPlusReportListener"

    fun onRewardShow(report: TradPlusReport) {
        // Logs are written only when DebugFlags.enabled is set.
        if (DebugFlags.enabled) {
            Log.i("ValtaRa", "${report.oid}, $tag onRewardShow: report: $report")
        }
    }

    fun onRewardEarned(report: TradPlusReport) {
        if (DebugFlags.enabled) {
            Log.i("ValtaRa", "${report.oid}, $tag onRewardEarned: report: $report")
        }
    }

    fun onRevenue(report: TradPlusReport) {
        if (DebugFlags.enabled) {
            Log.i("ValtaRa", "${report.oid}, $tag onRevenue: report: $report")
        }
    }

    fun onAdClicked(report: TradPlusReport) {
        if (DebugFlags.enabled) {
            Log.i("ValtaRa", "${report.oid}, $tag onAdClicked: report: $report")
        }
    }
}
