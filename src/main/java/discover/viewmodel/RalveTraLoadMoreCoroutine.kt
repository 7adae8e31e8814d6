package discover.viewmodel

internal suspend fun DiscoverRalveTraViewModel.RalveTraLoadMoreCoroutine() {
    val response = fetchItems()
    if (response.isEmpty()) {
        // -1 marks that there are no more pages to load
        this.offset = -1
    } else {
        // Offset counts items, so the next request continues after them.
        this.offset += response.size
    }
    mutableMoreItems.value = response
    loading = false
}
