package app.cache2

import ha.CacheValue

/**
 * Size-bounded cache contract; trimTo shrinks the held size to targetSize.
 */
interface TrimmableCache {
    val size: Long
    fun getMaxSize(): Long
    fun setMaxSize(maxSize: Long)
    fun get(key: CacheKey): CacheResult?
    fun put(key: CacheKey, value: CacheValue, extras: Map<String, Any?>, timestamp: Long)
    fun remove(key: CacheKey): Boolean
    fun clear()
    fun trimTo(targetSize: Long)
}
