/*
 * Loads the next batch of sections for DiscoverHomeViewModel from its pageIndex, runs them
 * concurrently in the given scope and publishes the results to moreItems.
 */
package discover.viewmodel

import com.bralerix.data.model.DiscoverPageItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class LoadMoreCoroutine(
    private val scope: CoroutineScope,
    private val viewModel: DiscoverHomeViewModel,
) {
    suspend fun run() {
        val sections = viewModel.sectionItems
        // Example: pageIndex 3, batchSize 3 and 5 sections give end 5, so sections 3 and 4 load.
        val end = minOf(viewModel.pageIndex + viewModel.batchSize, sections.size)
        val deferredPages = ArrayList<Deferred<DiscoverPageItem?>>()
        for (i in viewModel.pageIndex until end) {
            sections.getOrNull(i)?.let { section ->
                deferredPages.add(scope.async { viewModel.loadSection(section) })
            }
        }
        val loaded = deferredPages.awaitAll().filterNotNull()
        if (loaded.isEmpty()) {
            // An empty list still notifies observers, and pageIndex stays the same, so the next
            // loadMore retries this batch.
            viewModel.mutableMoreItems.value = ArrayList()
        } else {
            viewModel.pageIndex += viewModel.batchSize
            if (viewModel.pageIndex >= sections.size) {
                viewModel.pageIndex = -1
            }
            viewModel.mutableMoreItems.value = loaded
        }
        // Clearing the flag only after publishing lets the next loadMore start.
        viewModel.loadingMore = false
    }
}
