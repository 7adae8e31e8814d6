package app.cache2

import coil3.Image
import coil3.memory.MemoryCache

/**
 * Contract for a size-bounded image cache with an adjustable maximum, whose entries carry extras
 * and a timestamp and which trimTo cuts to a target size.
 */
interface TrimmableCache {
    val size: Long
    fun getMaxSize(): Long
    fun setMaxSize(maxSize: Long)
    fun get(key: MemoryCache.Key): MemoryCache.Value?
    fun put(key: MemoryCache.Key, value: Image, extras: Map<String, Any>, timestamp: Long)
    fun remove(key: MemoryCache.Key): Boolean
    fun clear()
    fun trimTo(targetSize: Long)
}
