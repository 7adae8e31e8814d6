/*
 * Queues a custom key and value on the crash reporter's common worker, so the key is stored later,
 * not during this call.
 */
package app.performance

import components.ComponentHost
import crashreport.CrashReporter
import io.bidmachine.CustomKeyTask

object CrashlyticsLogger {

    fun setCustomKey(key: String, value: String) {
        try {
            // If the component is missing this throws, and the catch below swallows it.
            val crashlytics = ComponentHost.getInstance().get(CrashReporter::class.java)
                ?: throw NullPointerException("FirebaseCrashlytics component is not present.")

            val coreComponent = crashlytics.core
            coreComponent.workers.common.submit(
                CustomKeyTask(coreComponent, key, value, 1)
            )
        } catch (e: Exception) {
            // Failures while setting the key are ignored.
        }
    }
}
