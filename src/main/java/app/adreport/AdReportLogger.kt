/*
 * Default interface methods that write one info line under the tag "ValtaRa" for each of four ad
 * events of a JallevanReport: load, show, click and close. Each method checks AdDebugFlags.enabled
 * first, so when the flag is off no message object is built and nothing is logged.
 */
package app.adreport

import ads.admob.ReportInfoMessage
import valtara.ui.AdDebugFlags
import android.util.Log
import app.jallevan.report.JallevanReport
import com.kk.valtara.tradplus.LoadFailedMessage
import com.kk.valtara.tradplus.MarkLoadCompletedMessage
import com.kk.valtara.tradplus.TradPlusLogAction

interface AdReportLogger {
    fun logLoad(report: JallevanReport) {
        if (AdDebugFlags.enabled) {
            // The message object is given a number, the report and this logger, and the result of
            // invoke is cast to String before logging.
            Log.i("ValtaRa", MarkLoadCompletedMessage(1, report, this).invoke() as String)
        }
    }

    fun logShow(report: JallevanReport) {
        if (AdDebugFlags.enabled) {
            Log.i("ValtaRa", TradPlusLogAction(1, report, this).invoke() as String)
        }
    }

    fun logClick(report: JallevanReport) {
        if (AdDebugFlags.enabled) {
            Log.i("ValtaRa", ReportInfoMessage(3, report, this).invoke() as String)
        }
    }

    fun logClose(report: JallevanReport) {
        if (AdDebugFlags.enabled) {
            Log.i("ValtaRa", LoadFailedMessage(1, report, this).invoke() as String)
        }
    }
}
