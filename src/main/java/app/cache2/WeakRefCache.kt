/*
 * Keeps images behind weak references, so the garbage collector can reclaim any image while its
 * key stays in the cache. Several entries can sit under one Coil key. put2 adds each new one to a
 * per-key list ordered newest timestamp first. get returns the first image in that list that is
 * still reachable. Both calls go through trim, which shares a counter that periodically sweeps out
 * entries whose images were collected.
 */
package app.cache2

import coil3.Image
import coil3.memory.MemoryCache
import java.lang.ref.WeakReference

class WeakRefCache : Cache {

    /**
     * One stored version of a key: only the image is held weakly, while extras and timestamp stay
     * strongly reachable.
     */
    class Entry(
        val valueRef: WeakReference<Image>,
        val extras: Map<String, Any>,
        val timestamp: Long,
    )

    /**
     * Calls to trim since the last sweep; both get and put2 advance it.
     */
    var accessCount = 0
    /**
     * Until a sweep runs, a list may still hold entries whose images are gone.
     */
    val entries = LinkedHashMap<MemoryCache.Key, ArrayList<Entry>>()

    override fun get(key: MemoryCache.Key): MemoryCache.Value? {
        val list = entries[key] ?: return null
        var result: MemoryCache.Value? = null
        // Scans from the newest entry, so the newest live image wins, and an older one is returned
        // only when every newer one was collected.
        for (entry in list) {
            val value = entry.valueRef.get()
            if (value != null) {
                result = MemoryCache.Value(value, entry.extras)
                break
            }
        }
        trim()
        return result
    }

    // Every tenth call drops the entries whose values have already been collected.
    fun trim() {
        // The counter climbs from 0 to 10 over ten calls without sweeping, so the sweep runs on
        // the eleventh call after a reset.
        if (accessCount++ >= 10) {
            accessCount = 0
            val iterator = entries.values.iterator()
            while (iterator.hasNext()) {
                val list = iterator.next()
                // An empty or single-entry list is dropped whole when it has no live image.
                if (list.size <= 1) {
                    if (list.firstOrNull()?.valueRef?.get() == null) {
                        iterator.remove()
                    }
                } else {
                    var removed = 0
                    for (i in list.indices) {
                        // Indexing by i minus removed makes up for the shift after each removeAt.
                        // For [dead, live, dead], i=0 removes index 0, i=1 checks index 0, and i=2
                        // removes index 1.
                        if (list[i - removed].valueRef.get() == null) {
                            list.removeAt(i - removed)
                            removed++
                        }
                    }
                    if (list.isEmpty()) {
                        iterator.remove()
                    }
                }
            }
        }
    }

    override fun clear() {
        accessCount = 0
        entries.clear()
    }

    override fun put2(
        key: MemoryCache.Key,
        value: Image,
        extras: Map<String, Any>,
        timestamp: Long
    ) {
        val list = entries.getOrPut(key) { ArrayList() }
        val entry = Entry(WeakReference(value), extras, timestamp)
        // The list is kept ordered by timestamp, largest first.
        if (list.isNotEmpty()) {
            var added = false
            // Inserts before the first entry whose timestamp is not larger. With [30, 20, 10], a
            // new 20 goes to index 1, ahead of the old 20, and a new 5 finds no slot and is
            // appended.
            for (i in list.indices) {
                if (timestamp >= list[i].timestamp) {
                    // Only the entry at the insert position is checked for the same image
                    // instance, and a match there is replaced rather than duplicated.
                    if (list[i].valueRef.get() === value) {
                        list[i] = entry
                    } else {
                        list.add(i, entry)
                    }
                    added = true
                    break
                }
            }
            if (!added) {
                list.add(entry)
            }
        } else {
            list.add(entry)
        }
        trim()
    }

    override fun remove(key: MemoryCache.Key): Boolean {
        // Drops every version of the key, returning true whenever the key was present, even if all
        // its images had been collected.
        return entries.remove(key) != null
    }

    companion object
}
