package app.cache2

import ha.CacheValue

/**
 * Contract for a keyed cache whose entries carry extras and timestamps.
 */
interface Cache {
    fun get(key: CacheKey): CacheResult?
    fun put2(key: CacheKey, value: CacheValue, extras: Map<String, Any?>, timestamp: Long)
    fun remove(key: CacheKey): Boolean
    fun clear()
}
