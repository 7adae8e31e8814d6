/*
 * Publishes load-more data once and then clears hasMore.
 */
package zallerio.ui2

import com.bralerix.data.model.Item

internal suspend fun ZalleRioListViewModel.loadMoreCoroutine() {
    val oldList = getItems()
    if (oldList.isEmpty()) {
        loadMoreData.value = ArrayList()
    } else {
        // Copies the items so addAdItems works on a new list, not the one getItems returned.
        val newList = ArrayList<Item>(oldList)
        val newItems: List<Item> = addAdItems(newList)
        loadMoreData.value = newItems
    }
    hasMore = false
}
