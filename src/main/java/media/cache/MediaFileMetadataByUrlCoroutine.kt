/*
 * Looks up the cached file for a URL and returns null if there is none; otherwise it reads the
 * file's metadata on the IO context.
 */
package media.cache

import kotlinx.coroutines.withContext

internal suspend fun MediaFileMetadataByUrlCoroutine(cacheManager: MediaFileCacheManager, url: String): MediaMetadata? {
    val file = cacheManager.fileFor(url)
    if (file == null) return null
    return withContext(cacheManager.dispatcher.ioContext()) {
        MediaFileMetadataCoroutine(cacheManager, file)
    }

}
