package io.bidmachine

import crashreport.CrashReporter

/** A crash reporter job run on its worker: sets one custom key (action 1). */
class CustomKeyTask(
    private val core: CrashReporter.Core,
    private val key: String,
    private val value: String,
    private val action: Int,
) : Runnable {
    override fun run() {
        if (action == SET_CUSTOM_KEY) {
            core.setCustomKey(key, value)
        }
    }

    companion object {
        const val SET_CUSTOM_KEY = 1
    }
}
