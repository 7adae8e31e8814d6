package app.admob

import admob.report.AdmobReport
import android.util.Log
import valtara.ui.AdDebugFlags

/**
 * Receives the AdMob reports of the ads: clicks, earned rewards, rewarded shows and paid
 * (revenue) events. Each default only logs, while AdDebugFlags.enabled is set.
 */
interface AdmobReportLogger {
    fun logAdRequest(admobReport: AdmobReport) {
        if (AdDebugFlags.enabled) Log.i("ValtaRa", "AdmobReport click: $admobReport")
    }

    fun logAdLoad(admobReport: AdmobReport) {
        if (AdDebugFlags.enabled) Log.i("ValtaRa", "AdmobReport reward earned: $admobReport")
    }

    fun logAdShow(admobReport: AdmobReport) {
        if (AdDebugFlags.enabled) Log.i("ValtaRa", "AdmobReport rewarded show: $admobReport")
    }

    fun logAdDetails(admobReport: AdmobReport) {
        if (AdDebugFlags.enabled) Log.i("ValtaRa", "AdmobReport paid: $admobReport")
    }
}
