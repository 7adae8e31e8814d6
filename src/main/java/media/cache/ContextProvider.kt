package media.cache

import concurrency.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * Each call builds a new scope with its own SupervisorJob, so a failing child does not cancel its
 * siblings.
 */
data class ContextProvider(
    private val owner: Any,
    private val dispatcher: Int,
) : () -> CoroutineScope {
    // Code 0 takes the cache manager's dispatcher; any other code expects the owner to be a DispatcherProvider
    override fun invoke(): CoroutineScope = when (dispatcher) {
        // The cast throws ClassCastException when owner is not the expected type.
        DISPATCHER_DEFAULT ->
            CoroutineScope(SupervisorJob() + (owner as MediaFileCacheManager).dispatcherProvider.dispatcher())

        else ->
            CoroutineScope(SupervisorJob() + (owner as DispatcherProvider).dispatcher())
    }

    companion object {
        const val DISPATCHER_DEFAULT = 0
    }
}
