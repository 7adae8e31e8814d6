/*
 * Default ad-event callbacks that write one info line per event to the "ValtaRa" log tag, and only
 * while the debug flag is on. Each callback passes the report and itself to a matching companion
 * builder. The builder puts the report's oid and the listener's fixed tag in front of the report's
 * text. Implementers may override any callback. The defaults have no effect beyond logging, so an
 * override does not need to call them.
 */
package com.kk.valtara.tradplus.listener

import android.util.Log
import com.kk.valtara.tradplus.report.TradPlusReport
import valtara.ui.DebugFlags

interface OnTradPlusReportEventListener {
    /**
     * Fixed label placed in every message; it is a getter, so the interface keeps no state.
     */
    private val tag: String
        get() = "TradPlusReportListener"

    fun onRewardShow(report: TradPlusReport) {
        // Logs are written only when DebugFlags.enabled is set.
        if (DebugFlags.enabled) {
            Log.i("ValtaRa", buildRewardShowMessage(report, this))
        }
    }

    fun onRewardEarned(report: TradPlusReport) {
        if (DebugFlags.enabled) {
            Log.i("ValtaRa", buildRewardEarnedMessage(report, this))
        }
    }

    fun onRevenue(report: TradPlusReport) {
        if (DebugFlags.enabled) {
            Log.i("ValtaRa", reportResultMessage(report, this))
        }
    }

    fun onAdClicked(report: TradPlusReport) {
        if (DebugFlags.enabled) {
            Log.i("ValtaRa", reportEventMessage(report, this))
        }
    }

    /** The log lines of the default callbacks; the R8-merged message lambdas build them too. */
    companion object {
        /**
         * Example: oid "a1" gives "a1, TradPlusReportListener onRewardShow: report:
         * TradPlusReport(...)", where the tail comes from the report's own toString.
         */
        @JvmStatic
        fun buildRewardShowMessage(report: TradPlusReport, listener: OnTradPlusReportEventListener): String =
            "${report.oid}, ${listener.tag} onRewardShow: report: $report"

        @JvmStatic
        fun buildRewardEarnedMessage(report: TradPlusReport, listener: OnTradPlusReportEventListener): String =
            "${report.oid}, ${listener.tag} onRewardEarned: report: $report"

        @JvmStatic
        fun reportResultMessage(report: TradPlusReport, listener: OnTradPlusReportEventListener): String =
            "${report.oid}, ${listener.tag} onRevenue: report: $report"

        @JvmStatic
        fun reportEventMessage(report: TradPlusReport, listener: OnTradPlusReportEventListener): String =
            "${report.oid}, ${listener.tag} onAdClicked: report: $report"
    }
}
