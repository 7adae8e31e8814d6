/*
 * Passes each uncaught throwable to reporter.a first; the previous handler, when non-null, runs
 * afterwards whether or not reporting threw.
 */
package app.ads

import ads_mobile_sdk.ah3

class CrashReportHandler(
    val reporter: ah3,
    val defaultHandler: Thread.UncaughtExceptionHandler?,
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(t: Thread, e: Throwable) {
        try {
            reporter.a(e)
        } catch (reportFailure: Throwable) {
            defaultHandler?.uncaughtException(t, e)
            return
        }
        defaultHandler?.uncaughtException(t, e)
    }
}
