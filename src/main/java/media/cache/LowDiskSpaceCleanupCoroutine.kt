/*
 * Runs a cache cleanup limited by the given file filter.
 */
package media.cache

internal suspend fun LowDiskSpaceCleanupCoroutine(cacheManager: MediaFileCacheManager, cacheFileFilter: MediaFileCacheManager.CacheFileFilter) {
    cacheManager.cleanupCache(cacheFileFilter)
}
