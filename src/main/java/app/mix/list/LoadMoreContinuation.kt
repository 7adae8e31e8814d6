package app.mix.list

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The load-more block that TaskRunnable 2 (adapter.gam) and WallpaperTaskRunnable launch on the
 * view model's scope, with its exception handler, once loadingMore is set.
 */
class LoadMoreContinuation(
    private val viewModel: MixResourceListViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadNextPage()
    }
}
