/*
 * Runs one cache cleanup pass: it picks an eviction policy from current free space, scores each
 * cached file that is not in use, and deletes files that score below that policy's threshold. The
 * in-use check runs under manager.lock twice, once before scoring and again just before deletion,
 * so a file claimed between the two checks is kept. After the pass, pending disk-cache entries are
 * cleared under the disk cache's own lock.
 */
package media.cache

import media.util.deleteSafely

internal class CleanupContinuation(
    private val config: MediaFileCacheManager.CleanupConfig,
    private val manager: MediaFileCacheManager,
) {
    suspend fun run() {
        // An empty policy list ends the pass before any free-space lookup or file listing.
        if (config.evictionSettings.policies.isEmpty()) {
            manager.logger.debug("MediaFileCacheManager") { "Cleanup is skipped due to empty eviction policy list" }
            return
        }

        val freeSpace = manager.storage.spaceMonitor.freeSpaceInfo()
        // With known free space pick the policy whose range contains it, otherwise the one with the highest lower bound
        val applicablePolicy = if (freeSpace != null) {
            // When ranges overlap, the earlier policy in the list wins, and the upper bound is
            // exclusive, so a ratio equal to maxFreeSpace does not match that policy.
            config.evictionSettings.policies.firstOrNull {
                freeSpace.freeRatio in it.minFreeSpace..<it.maxFreeSpace
            }
        } else {
            config.evictionSettings.policies.maxByOrNull { it.minFreeSpace }
        }

        // Only reached when free space is known but falls in no policy's range.
        if (applicablePolicy == null) {
            manager.logger.debug("MediaFileCacheManager") {
                "Cleanup is skipped due not existing eviction policy (free space ${freeSpace?.freePercent}%)"
            }
            return
        }

        var totalRemovedCount = 0

        // A null listing (for example, an unreadable directory) visits no files and leaves the
        // count at 0.
        manager.cacheDirectory.listFiles(CacheFileFilter(manager))?.forEach { file ->
            val isInUse = synchronized(manager.lock) { manager.inUseFiles[file.path] != null }
            if (isInUse) return@forEach

            manager.diskCache.value.readEntry(file)?.let { entry ->
                val now = System.currentTimeMillis()
                val timeSinceLastAccess = now - entry.lastUsedTime.time
                val ageScore = applicablePolicy.ageScore.score(timeSinceLastAccess)

                // A zero maxBytes would divide by zero, so the usage term is dropped; otherwise,
                // for example, usageFrequency 500, maxBytes 1000 and weight 2 give 0.5 × 2 = 1.0.
                val usageScore = if (applicablePolicy.sizeLimit.maxBytes == 0L) {
                    0.0
                } else {
                    val normalizedUsage = (entry.usageFrequency.toDouble() / applicablePolicy.sizeLimit.maxBytes)
                        .coerceIn(0.0, 1.0)
                    applicablePolicy.sizeLimit.weight * normalizedUsage
                }

                // Top-level media type, e.g. "video" for "video/mp4"; null when the mime type has no '/'
                val mediaType = entry.mimeType?.let { mime ->
                    val slash = mime.indexOf('/')
                    if (slash == -1) null else mime.substring(0, slash)
                }

                val score = ageScore + usageScore + when (mediaType) {
                    "video" -> applicablePolicy.videoScore.score(entry.sizeBytes)
                    else -> applicablePolicy.otherScore.score(entry.sizeBytes)
                }

                if (score < applicablePolicy.threshold) {
                    // The check is repeated because a file may have become in use while it was
                    // being scored, and index removal and file deletion happen under the same
                    // lock.
                    val removed = synchronized(manager.lock) {
                        if (manager.inUseFiles[file.path] != null) {
                            false
                        } else {
                            manager.diskCache.value.remove(file)
                            file.deleteSafely()
                            true
                        }
                    }
                    if (removed) {
                        totalRemovedCount += 1
                        manager.logger.debug("MediaFileCacheManager") { "Remove from cache: ${file.name}" }
                    }
                }
            }
        }

        manager.logger.debug("MediaFileCacheManager") { "Cleanup is finished, total removed count: $totalRemovedCount" }
        val diskCache = manager.diskCache.value
        synchronized(diskCache.lock) {
            diskCache.pendingEntries.clear()
        }
    }
}
