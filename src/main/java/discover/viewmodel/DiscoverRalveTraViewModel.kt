/*
 * Loads search results for a query page by page for one discover screen. loadInitial puts the
 * first page into items. loadMore, when canLoadMore allows it, runs RalveTraLoadMoreCoroutine,
 * which posts the next page to moreItems. Both paths share offset, which counts the items received
 * so far and becomes -1 once a later page comes back empty. loadingState covers the first load,
 * loading covers load-more requests, and the exception handler resets both.
 */
package discover.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.remote.DatasetRemoteDataSource
import com.bralerix.data.model.Item
import com.bralerix.data.model.pack.RalveTraItem
import com.bralerix.data.model.pack.toItems
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class DiscoverRalveTraViewModel: ViewModel() {
    private val mutableItems: MutableLiveData<List<Item>> = MutableLiveData()
    val items = mutableItems as LiveData<List<Item>>

    // load more item
    internal val mutableMoreItems: MutableLiveData<List<Item>> = MutableLiveData()
    /**
     * Holds only the latest extra page, not the whole list, so observers must append it
     * themselves.
     */
    val moreItems = mutableMoreItems as LiveData<List<Item>>

    private val mutableLoadingState: MutableLiveData<Boolean> = MutableLiveData()
    val loadingState = mutableLoadingState as LiveData<Boolean>

    private val mutableError: MutableLiveData<Boolean> = MutableLiveData()
    val error = mutableError as LiveData<Boolean>

    var query: String? = null
    var offset = 0
    var loading: Boolean = false

    /**
     * True only after a first load has finished with items, while no load-more is running and the
     * -1 end marker is unset. Before loadInitial, loadingState is null, so this returns false.
     */
    fun canLoadMore(): Boolean {
        return mutableLoadingState.value == false
                && offset != -1 && mutableItems.value?.isNotEmpty() == true && !loading
    }

    /**
     * Handles failures from both launches. It clears both busy flags so a retry can start at the
     * same offset, and it raises error only when nothing is shown yet, so a failed extra page
     * keeps the current list.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, _ ->
        loading = false
        mutableLoadingState.value = false
        if (mutableItems.value.isNullOrEmpty()) {
            mutableError.value = true
        }
    }

    internal suspend fun fetchItems(): List<RalveTraItem> {
        // A null or empty query yields no items without a network call, and loadInitial then
        // reports an error.
        return if (query.isNullOrEmpty()) {
            emptyList()
        } else {
            (DatasetRemoteDataSource.fetchRalveTra(
                offset,
                20,
                query ?: ""
            ).sections?.toItems() ?: emptyList<RalveTraItem>())
        }
    }

    /** Fetches the next page when [canLoadMore] allows it; the result lands in [moreItems]. */
    fun loadMore() {
        if (canLoadMore()) {
            loading = true
            viewModelScope.launch(exceptionHandler) { RalveTraLoadMoreCoroutine() }
        }
    }

    fun loadInitial() {
        // Runs only when nothing is loaded and no first load is in flight, so repeated calls keep
        // the current list. For example, a 20-item first page moves offset from 0 to 20, where the
        // next request starts.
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
