/*
 * Runs a coroutine block while holding the given mutex, so blocks sharing one mutex run one at a
 * time; withLock releases it even on exceptions.
 */
package media.cache

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class WithContextAndLock<T>(
    private val mutex: Mutex,
    private val block: suspend CoroutineScope.() -> T,
) : suspend CoroutineScope.() -> T {
    override suspend fun invoke(scope: CoroutineScope): T {
        mutex.withLock {
            return block(scope)
        }
    }
}
