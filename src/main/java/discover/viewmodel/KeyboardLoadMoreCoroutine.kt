package discover.viewmodel

import com.bralerix.data.model.Item
import com.bralerix.data.model.ThemePageItem

/**
 * Offset counts items received, so the next fetch starts right after them.
 */
internal suspend fun KeyboardViewModel.KeyboardLoadMoreCoroutine() {
    val response: List<Item> = fetchItems().map { ThemePageItem(it) }
    if (response.isEmpty()) {
        // -1 marks that there are no more pages to load
        this.offset = -1
    } else {
        this.offset += response.size
    }
    mutableMoreItems.value = response
    loading = false
}
