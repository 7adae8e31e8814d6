// Stand-in for BidMachine analytics' logger (io.bidmachine.analytics.internal.logging, not served):
// keeps each logged line where a test can read it.
package io.bidmachine.analytics.internal.logging

open class Logger {
    val entries: MutableList<String> = ArrayList()

    open fun log(message: String, error: Throwable?) {
        synchronized(entries) {
            entries.add(if (error == null) message else "$message: $error")
        }
    }
}
