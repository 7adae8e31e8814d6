package com.kk.valtara.tradplus

import app.jallevan.report.JallevanReport

/**
 * Deferred debug line for a close of a Jallevan ad, logged by AdReportLogger; [source] is the
 * JallevanReport and [extra] the logger that reports it.
 */
class LoadFailedMessage(val kind: Int, val source: Any?, val extra: Any?) : () -> Any? {
    override fun invoke(): Any? {
        val report = source as JallevanReport
        return report.oid + ", JallevanReportListener onAdClosed: report: " + report
    }
}
