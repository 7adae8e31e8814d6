package cache.disk

import okio.ForwardingSource
import okio.Source

/**
 * Reads a snapshot of an entry. When this source is closed, the entry's count of open sources drops,
 * and the entry is removed once no source is open and its removal is pending.
 */
class SnapshotSource(
    delegate: Source, val cache: DiskCache, val entry: DiskCache.Entry
) : ForwardingSource(delegate) {

    var closed = false

    override fun close() {
        super.close()
        // The flag makes the count drop only once when close is called again, though the delegate
        // is closed on every call.
        if (closed) return
        closed = true
        // Locks the cache so the count and pendingRemoval are read together.
        synchronized(cache) {
            --entry.openSourceCount

            if (entry.openSourceCount == 0 && entry.pendingRemoval) {
                cache.removeEntry(entry)
            }
        }
    }
}
