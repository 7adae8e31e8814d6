/*
 * Contract for an image cache keyed by Coil memory keys that stores each image with extras and a
 * timestamp.
 */
package app.cache2

import coil3.Image
import coil3.memory.MemoryCache

interface Cache {
    fun get(key: MemoryCache.Key): MemoryCache.Value?
    fun put2(key: MemoryCache.Key, value: Image, extras: Map<String, Any>, timestamp: Long)
    fun remove(key: MemoryCache.Key): Boolean
    fun clear()
}
