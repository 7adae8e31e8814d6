/*
 * Searches wallpapers for a query and delivers them page by page. loadInitial puts the first page
 * in items and sets offset to its size. loadMore, gated by canLoadMore, runs
 * WallpaperLoadMoreCoroutine, which posts the next page to moreItems and advances offset, or sets
 * it to -1 when a page is empty. Both paths go through fetchItems and share the exception handler,
 * which clears the busy flags after a failure.
 */
package discover.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.network.WallpaperRepository
import com.bralerix.data.model.Item
import com.bralerix.data.model.WallpaperItem
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class DiscoverWallpaperViewModel : ViewModel() {

    private val mutableItems: MutableLiveData<List<Item>> = MutableLiveData()
    val items = mutableItems as LiveData<List<Item>>

    // load more item
    internal val mutableMoreItems: MutableLiveData<List<Item>> = MutableLiveData()
    /**
     * Receives only the newest page each time, so the screen appends it to what items already
     * showed.
     */
    val moreItems = mutableMoreItems as LiveData<List<Item>>

    val mutableSelectedItem: MutableLiveData<WallpaperItem> = MutableLiveData()
    val selectedItem = mutableSelectedItem as LiveData<WallpaperItem>

    private val mutableLoadingState: MutableLiveData<Boolean> = MutableLiveData()
    val loadingState = mutableLoadingState as LiveData<Boolean>

    private val mutableError: MutableLiveData<Boolean> = MutableLiveData()
    val error = mutableError as LiveData<Boolean>

    var query: String? = null
    var offset = 0
    var selectedItem2: WallpaperItem? = null
    var loading: Boolean = false



    /**
     * Allows another page only when the first load has completed with items, no extra page is in
     * flight, and offset is not -1, the end marker.
     */
    fun canLoadMore(): Boolean {
            return mutableLoadingState.value == false
                    && offset != -1 && mutableItems.value?.isNotEmpty() == true && !loading
    }

    /**
     * After any failed fetch, both busy flags are reset and offset is left as it was, so the same
     * page can be requested again. An error is shown only if the list is still empty.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, _ ->
        mutableLoadingState.value = false
        loading = false
        if (mutableItems.value.isNullOrEmpty()) {
            mutableError.value = true
        }
    }



    internal suspend fun fetchItems(): List<WallpaperItem> {
        return if (query.isNullOrEmpty()) {
            emptyList()
        } else {
            // Requests 20 items starting at offset. A null response, or one with no sections,
            // gives an empty list.
            val response =
                WallpaperRepository
                    .loadWallpaperList(offset, 20, query ?: "")
            if (response == null || response.sections.isEmpty()) {
                listOf<WallpaperItem>()
            } else {
                // Flattens every section into one list in section order and wraps each entry in a
                // WallpaperItem. For example, sections of 3 and 5 entries give 8 items, and offset
                // then advances by 8.
                val data = mutableListOf<WallpaperItem>()
                response.sections.forEach { section ->
                    data += section.items.map { item ->
                        WallpaperItem(item)
                    }
                }
                data
            }
        }
    }

    /** Fetches the next page when [canLoadMore] allows it; the result lands in [moreItems]. */
    fun loadMore() {
        if (canLoadMore()) {
            loading = true
            viewModelScope.launch(exceptionHandler) { WallpaperLoadMoreCoroutine() }
        }
    }

    fun loadInitial() {
        // Skips the request if items already hold data or a first load is running, and restarts
        // offset at 0 otherwise.
        if (mutableItems.value.isNullOrEmpty() && mutableLoadingState.value != true) {
            offset = 0
            mutableLoadingState.value = true
            mutableError.value = false

            viewModelScope.launch(exceptionHandler) {
                val response = fetchItems()
                if (response.isEmpty()) {
                    mutableError.value = true
                } else {
                    mutableItems.value = response
                    offset += response.size
                }
                mutableLoadingState.value = false
            }
        }
    }
}
