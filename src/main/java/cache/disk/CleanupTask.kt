/*
 * Background task that, while holding the cache lock, trims the cache and rebuilds the journal
 * when needed. Failures set flags instead of throwing. It returns -1L on every path.
 */
package cache.disk

import concurrent.Task
import java.io.IOException
import stream.DiscardingSink
import stream.Streams

/**
 * A [background task][Task] that trims the cache and rebuilds its journal when needed.
 */
class CleanupTask(
    val cache: DiskCache, name: String
) : Task(name, true) {

    override fun runCleanup(): Long {
        synchronized(cache) {
            // An uninitialized or closed cache is left untouched.
            if (!cache.initialized || cache.closed) {
                return -1L
            }

            try {
                cache.trimToSize()
            } catch (e: IOException) {
                cache.trimFailed = true
            }

            try {
                if (cache.rebuildRequired()) {
                    cache.rebuildJournal()
                    cache.journalOpCount = 0
                }
            } catch (e: IOException) {
                cache.rebuildFailed = true
                // After a failed rebuild, journal writes go to a discarding sink rather than to
                // the broken writer.
                cache.journalWriter = Streams.buffer(DiscardingSink())
            }
        }
        return -1L
    }

}
