package app.report

import android.util.Log
import admob.report.AdmobReport

/**
 * Each default method builds its message only when the "ValtaRa" tag is loggable at DEBUG, so
 * disabled logging skips formatting the report.
 */
interface ReportLogger {

    fun logAdRequest(report: AdmobReport) {
        if (Log.isLoggable("ValtaRa", Log.DEBUG)) {
            Log.d("ValtaRa", report.adRequestMessage())
        }
    }

    fun logAdLoad(report: AdmobReport) {
        if (Log.isLoggable("ValtaRa", Log.DEBUG)) {
            Log.d("ValtaRa", report.adLoadMessage())
        }
    }

    fun logAdShow(report: AdmobReport) {
        if (Log.isLoggable("ValtaRa", Log.DEBUG)) {
            Log.d("ValtaRa", report.adShowMessage())
        }
    }

    fun logAdDetails(report: AdmobReport) {
        if (Log.isLoggable("ValtaRa", Log.DEBUG)) {
            Log.d("ValtaRa", report.adDetailsMessage())
        }
    }

}
