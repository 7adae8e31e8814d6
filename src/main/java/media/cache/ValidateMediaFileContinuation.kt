/*
 * Resolves a media file through the manager, then drops an invalid file from the disk cache or
 * records an access for a valid one on the IO dispatcher. The original result, including a
 * failure, is always returned unchanged.
 */
package media.cache

import java.io.File
import kotlinx.coroutines.withContext
import media.util.isValidMediaFile

internal class ValidateMediaFileContinuation(
    private val manager: MediaFileCacheManager,
    private val paths: List<String>,
) {
    suspend fun run(): Result<File> {
        val result = manager.getMediaFileInternal(paths)
        result.getOrNull()?.let { file ->
            if (!file.isValidMediaFile()) {
                manager.diskCache.value.remove(file)
            } else {
                val diskCache = manager.diskCache.value
                withContext(diskCache.dispatchers.io()) {
                    diskCache.markAccessed(file)
                }
            }
        }
        return result
    }
}
