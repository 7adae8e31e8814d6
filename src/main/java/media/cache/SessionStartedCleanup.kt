/*
 * Wraps a cleanup call as a coroutine block, running manager.cleanup with the filter snapshot
 * captured at construction.
 */
package media.cache

import kotlinx.coroutines.CoroutineScope
import media.cache.MediaFileCacheManager.CacheFileFilter

class SessionStartedCleanup(
    private val manager: MediaFileCacheManager,
    private val snapshot: CacheFileFilter,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.cleanup(snapshot)
    }
}
