/*
 * Publishes the first page of keyboard items: an empty fetch sets the error flag, otherwise items
 * are wrapped, published and added to offset, and loading always ends.
 */
package discover.viewmodel

import com.bralerix.data.model.ThemePageItem

class LoadInitialKeyboardCoroutine(private val viewModel: DiscoverKeyboardViewModel) {
    suspend fun run() {
        val list = viewModel.fetchItems()
        if (list.isEmpty()) {
            viewModel.mutableError.value = true
        } else {
            val items = list.map { ThemePageItem(it) }
            viewModel.mutableItems.value = items
            viewModel.offset += items.size
        }
        viewModel.mutableLoadingState.value = false
    }
}
