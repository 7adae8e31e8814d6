/*
 * Wraps a logger, message and error in a no-argument function, so the error can be logged later by
 * invoking it.
 */
package io.bidmachine.analytics.internal.lifecycle

import io.bidmachine.analytics.internal.logging.Logger

class ErrorLogAction(
    private val logger: Logger,
    private val message: String,
    private val error: Throwable,
) : () -> Unit {

    override fun invoke() {
        logError()
    }

    private fun logError() {
        ErrorLogs.log(
            logger,
            message,
            "",
            error
        )
    }
}
