package crashreport

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The crash reporter component: keeps the custom keys that describe the app's state for the next
 * crash report. Its work runs on its own worker thread.
 */
class CrashReporter {
    val core = Core()

    class Core {
        val workers = Workers()

        /** The custom keys in force; at most MAX_KEYS of them, each value cut to MAX_VALUE_LENGTH. */
        val customKeys = ConcurrentHashMap<String, String>()

        fun setCustomKey(key: String, value: String) {
            val cut = if (value.length > MAX_VALUE_LENGTH) value.substring(0, MAX_VALUE_LENGTH) else value
            if (customKeys.containsKey(key) || customKeys.size < MAX_KEYS) {
                customKeys[key] = cut
            }
        }
    }

    class Workers {
        /** The worker for bookkeeping work such as setting keys, one job at a time. */
        val common: ExecutorService = Executors.newSingleThreadExecutor { r ->
            Thread(r, "crash-reporter").apply { isDaemon = true }
        }
    }

    companion object {
        const val MAX_KEYS = 64
        const val MAX_VALUE_LENGTH = 1024
    }
}
