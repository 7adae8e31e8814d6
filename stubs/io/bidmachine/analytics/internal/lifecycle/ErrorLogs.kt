// Stand-in for BidMachine analytics' error logging helper (io.bidmachine.analytics.internal.lifecycle,
// not served).
package io.bidmachine.analytics.internal.lifecycle

import io.bidmachine.analytics.internal.logging.Logger

object ErrorLogs {
    /** Logs [message], with [detail] after it when given, and the [error]. */
    fun log(logger: Logger, message: String, detail: String, error: Throwable) {
        logger.log(if (detail.isEmpty()) message else "$message $detail", error)
    }
}
