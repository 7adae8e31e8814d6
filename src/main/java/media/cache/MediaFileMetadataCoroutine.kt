/*
 * Reads a file's metadata through the manager's disk cache.
 */
package media.cache

import java.io.File

internal suspend fun MediaFileMetadataCoroutine(cacheManager: MediaFileCacheManager, file: File): MediaMetadata? =
    cacheManager.diskCache.value.readMetadata(file)
