package app.report

import android.util.Log
import admob.report.AdmobReport
import com.kk.valtara.tradplus.ad.rewarded.RewardAttributionCallback
import com.kk.valtara.tradplus.ad.rewarded.RewardEarnedCallback
import com.kk.valtara.tradplus.ad.rewarded.RewardPriorityCallback

/**
 * Each default method builds its message only when the "ValtaRa" tag is loggable at DEBUG, so
 * disabled logging skips formatting the report. The click, reward-earned and reward-show messages
 * come from the rewarded callbacks (as app.report4's logger does); the paid one is built here.
 */
interface ReportLogger {

    fun logAdRequest(report: AdmobReport) {
        if (Log.isLoggable("ValtaRa", Log.DEBUG)) {
            Log.d("ValtaRa", RewardPriorityCallback(1, report, this).invoke() as String)
        }
    }

    fun logAdLoad(report: AdmobReport) {
        if (Log.isLoggable("ValtaRa", Log.DEBUG)) {
            Log.d("ValtaRa", RewardEarnedCallback(1, report, this).invoke() as String)
        }
    }

    fun logAdShow(report: AdmobReport) {
        if (Log.isLoggable("ValtaRa", Log.DEBUG)) {
            Log.d("ValtaRa", RewardAttributionCallback(2, report, this).invoke() as String)
        }
    }

    fun logAdDetails(report: AdmobReport) {
        if (Log.isLoggable("ValtaRa", Log.DEBUG)) {
            Log.d("ValtaRa", "${report.oid}, AdmobReportListener onPaidEvent: report: $report")
        }
    }

}
