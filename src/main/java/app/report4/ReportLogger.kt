package app.report4

import ads.report.MaxReport
import raltetor.LogMessageBuilder
import android.util.Log
import com.kk.valtara.tradplus.ad.nativead.NativeAdListenerFunction
import com.kk.valtara.tradplus.ad.nativead.NativeAdListenerLogFunction
import com.kk.valtara.tradplus.ad.nativead.NativeAdReportFunction

interface ReportLogger {
    fun logLoadReport(maxReport: MaxReport) {
        val adManager = NativeAdListenerFunction(2, maxReport, this)
        // The message object is always created, but invoke() builds its text only when DEBUG
        // logging (level 3) is enabled for the "ValtaRa" tag. This check keeps report formatting
        // off the normal path.
        if (Log.isLoggable("ValtaRa", 3)) {
            Log.d("ValtaRa", adManager.invoke() as String)
        }
    }

    fun logShowReport(maxReport: MaxReport) {
        val adManager = NativeAdReportFunction(2, maxReport, this)
        if (Log.isLoggable("ValtaRa", 3)) {
            Log.d("ValtaRa", adManager.invoke() as String)
        }
    }

    fun logClickReport(maxReport: MaxReport) {
        val adManager = LogMessageBuilder(2, maxReport, this)
        if (Log.isLoggable("ValtaRa", 3)) {
            Log.d("ValtaRa", adManager.invoke() as String)
        }
    }

    fun logCloseReport(maxReport: MaxReport) {
        val adManager = NativeAdListenerLogFunction(3, maxReport, this)
        if (Log.isLoggable("ValtaRa", 3)) {
            Log.d("ValtaRa", adManager.invoke() as String)
        }
    }
}
