/*
 * Backs a paged list for one category: loadItems fetches pages of 20, addAdItems inserts native ad
 * placeholders, and the result is published through LiveData. reload fills an empty list. loadMore
 * appends later pages and marks itself as running through loadMoreAllowed, which canLoadMore
 * reads. nextOffset, itemCount and adCount persist across calls, so the page cursor and ad
 * positions carry over from page to page. Any failure goes to exceptionHandler, which stops
 * loading and raises errorFlag.
 */
package sydatia

import ad.control.BaseFeedAdStrategy
import valtara.unit.ViewAdUnit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.quanenia.FeedNa
import app.data.remote.DatasetRemoteDataSource
import com.bralerix.data.model.Item
import com.bralerix.data.model.NativeAdItem
import com.bralerix.data.model.pack.toItems
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import app.fragment.AdCountHelper

class RalveTraList1ViewModel : BaseFeedAdStrategy() {
    /**
     * Server cursor for the next page; it becomes -1 once a page comes back empty.
     */
    private var nextOffset = 0
    private var loadMoreAllowed = false
    private var adCount = 0
    private var itemCount = 0
    var position: Int = 0
    var category: String = ""

    private val _items = MutableLiveData<List<Item>?>()
    val items: LiveData<List<Item>?> get() = _items

    private val _themeSections = MutableLiveData<List<Item>?>()
    val themeSections: LiveData<List<Item>?> get() = _themeSections

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = _loading

    private val _empty = MutableLiveData<Boolean>()
    val empty: LiveData<Boolean> get() = _empty

    private val hasMoreInternal = MutableLiveData(true)
    val hasMore: LiveData<Boolean> get() = hasMoreInternal

    var categoryName: String = ""

    /** Set after each first-page load: true when items arrived. */
    private val _loadedFlag = MutableLiveData<Boolean?>()
    val loadedFlag: LiveData<Boolean?> get() = _loadedFlag

    /** True when the last load failed. */
    private val _errorFlag = MutableLiveData<Boolean>()
    val errorFlag: LiveData<Boolean> get() = _errorFlag

    override fun getAdUnit(): ViewAdUnit = FeedNa.feedNa

    /**
     * Shared by both launches: a failed first load shows the empty state, and clearing
     * loadMoreAllowed lets a later scroll request the page again.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, _ ->
        if (_items.value.isNullOrEmpty()) {
            _empty.value = true
        }
        loadMoreAllowed = false
        _loading.value = false
        _errorFlag.value = true
    }

    /**
     * Pages under 3 items pass through with no ads and don't advance itemCount. Example with a
     * limit of 3: a first page of 20 gets ads after items 3, 7 and 11, making 23 entries, and
     * later pages get none because adCount has reached the limit.
     */
    private suspend fun addAdItems(items: List<Item>): List<Item> {
        if (items.isEmpty() || items.size < 3) return items
        val result = ArrayList<Item>()
        var index = 0
        for (item in items) {
            result.add(item)
            itemCount++
            if (adCount < AdCountHelper.getAdCount("sydatia")) {
                // Ads go after items 3, 7, 11, 15 and so on, until the "sydatia" ad count is
                // reached.
                if (itemCount == 3) {
                    result.add(NativeAdItem(null))
                    adCount++
                } else if ((itemCount - 7) % 4 == 0) {
                    result.add(NativeAdItem(null))
                    adCount++
                }
            }
        }
        return result
    }

    private suspend fun loadItems(): List<Item> {
        val data = DatasetRemoteDataSource.fetchRalveTra(nextOffset, 20, category)
        val newData = data.sections?.toItems().orEmpty()
        // -1 marks that the server has no further pages
        nextOffset = if (newData.isEmpty()) -1 else data.offset
        if (nextOffset == -1) {
            hasMoreInternal.value = false
        }
        return newData
    }

    /** Returns true while no further page may be requested. */
    fun canLoadMore(): Boolean {
        // Example: not loading, nextOffset 20, items shown and no append running gives false,
        // which the fragment takes as the signal to call loadMore.
        if (_loading.value != true && nextOffset != -1) {
            if (!_items.value.isNullOrEmpty() && !loadMoreAllowed) {
                return false
            }
        }
        return true
    }

    fun reload() {
        // Only an empty list is fetched, so a retry after a failed first page refetches while a
        // filled list is left alone; itemCount restarts so ads again begin after item 3.
        if (_items.value.isNullOrEmpty()) {
            itemCount = 0
            _loading.value = true
            viewModelScope.launch(exceptionHandler) {
                val data = addAdItems(loadItems())
                _items.value = data
                _empty.value = false
                _loading.value = false
                _loadedFlag.value = data.isNotEmpty()
            }
        }
    }

    /** Appends the next page; loadMoreAllowed marks it as running, so canLoadMore blocks repeats. */
    fun loadMore() {
        loadMoreAllowed = true
        viewModelScope.launch(exceptionHandler) {
            val data = addAdItems(loadItems())
            // Appends rather than replaces; if the fetch throws, these lines are skipped and
            // exceptionHandler clears loadMoreAllowed instead.
            _items.value = _items.value.orEmpty() + data
            loadMoreAllowed = false
        }
    }
}
