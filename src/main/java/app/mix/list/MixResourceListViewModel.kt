/*
 * Loads a keyword-driven list of mix resources in pages off the main thread and exposes the
 * results through LiveData. loadInitial fetches the first page, puts cached items in front and
 * posts the result to itemsData. loadMore posts each further page to moreItemsData. The shared
 * offset holds the next position to request, or -1 once a page comes back empty, and canLoadMore
 * reads it together with the loading flags. insertAds splices native ad slots into each page, and
 * failures from either path end in exceptionHandler.
 */
package app.mix.list

import ad.control.BaseFeedAdStrategy
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.mix.resource.MixResourceFetchFunction
import com.bralerix.data.model.NativeAdItem
import com.bralerix.mix.data.MixResourceWrapperItem
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MixResourceListViewModel(
    private val callback: MixListCallback?
) : BaseFeedAdStrategy() {
    companion object {
    }

    var keyword: String? = null
    /**
     * Next position to request: 0 before the first page, then the offset returned with each
     * non-empty page, and -1 once a page comes back empty, which turns canLoadMore false.
     */
    private var offset = 0

    /** Set while a further page loads (by TaskRunnable 2), cleared when it arrives. */
    @JvmField
    var loadingMore = false
    /**
     * Counts type-6 items across every page this instance has processed. Nothing resets it, so ad
     * spacing continues from one page into the next.
     */
    private var adCounter = 0

    private val _itemsLiveData = MutableLiveData<List<MixResourceWrapperItem>>()
    val itemsData: LiveData<List<MixResourceWrapperItem>> = _itemsLiveData

    private val _moreItemsLiveData = MutableLiveData<List<MixResourceWrapperItem>>()
    val moreItemsData: LiveData<List<MixResourceWrapperItem>> = _moreItemsLiveData

    private val _loadingStateLiveData = MutableLiveData<Boolean>()
    val loadingStateData: LiveData<Boolean> = _loadingStateLiveData

    private val _emptyStateLiveData = MutableLiveData<Boolean>()
    val emptyStateData: LiveData<Boolean> = _emptyStateLiveData

    private val _errorLiveData = MutableLiveData<Throwable>()
    /** A load failure while nothing is displayed yet; the page shows its error state for it. */
    val errorData: LiveData<Throwable> = _errorLiveData

    /** Each list posted for display; the page switches to its content state on it. */
    val eventData: LiveData<List<MixResourceWrapperItem>> = itemsData

    var pageSize = 42
    var initialPageSize = 30

    override fun getAdUnit() = callback?.getLoadInfo()

    /**
     * Catches failures from both load paths. It always clears the loading indicator, but reports
     * the empty state and the error only when nothing is shown yet, so a failed further page
     * leaves the current list as it was.
     */
    @JvmField
    val exceptionHandler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            _loadingStateLiveData.value = false
            val list = _itemsLiveData.value
            if (list.isNullOrEmpty()) {
                _emptyStateLiveData.value = true
                _errorLiveData.postValue(exception)
            }
        }
    }

    var adsEnabled = true

    /**
     * True only after a first load has finished, because the state is null before that and null
     * fails the == false check. It also requires that more pages remain, that something is shown
     * and that no further page is in flight.
     */
    fun canLoadMore(): Boolean {
        return _loadingStateLiveData.value == false && offset != -1 &&
                !_itemsLiveData.value.isNullOrEmpty() && !loadingMore
    }

    private suspend fun getItems(loadMore: Boolean): List<MixResourceWrapperItem> {
        val key = keyword
        // Without a keyword nothing is fetched and offset keeps its value.
        if (key.isNullOrEmpty()) {
            return emptyList()
        }
        val limit = if (loadMore) initialPageSize else pageSize
        val data = withContext(Dispatchers.IO) {
            MixResourceFetchFunction(key, offset, limit)()
        }

        val items = data.items
        // Offset is still 0 here only for the first page, so the title is set once per initial
        // load.
        if (offset == 0) {
            callback?.setTitle2(data.title)
        }

        // An empty page marks the end; -1 keeps canLoadMore false until loadInitial resets offset.
        if (items.isEmpty()) {
            offset = -1
        } else {
            offset = data.offset
        }
        return items
    }

    fun loadInitial() {
        // Does nothing once a list is shown, so repeated calls neither refetch nor reset offset.
        if (!_itemsLiveData.value.isNullOrEmpty()) {
            return
        }
        offset = 0
        _loadingStateLiveData.value = true
        _emptyStateLiveData.value = false
        viewModelScope.launch(exceptionHandler) {
            val items = ArrayList(getItems(false))

            // Cached items go in front only when the fetch returned something, so an empty result
            // still leads to the empty state.
            if (items.isNotEmpty()) {
                val cached = callback?.getCachedItems()
                if (cached != null) {
                    items.addAll(0, cached)
                }
            }

            val finalItems = if (adsEnabled) insertAds(items) else items

            // The check uses the list before ads are added; an empty list passes through insertAds
            // unchanged anyway.
            if (items.isEmpty()) {
                _emptyStateLiveData.value = true
            } else {
                _itemsLiveData.value = finalItems
            }
            _loadingStateLiveData.value = false
        }
    }

    fun loadMore() {
        viewModelScope.launch(exceptionHandler) {
            loadNextPage()
        }
    }

    /** Fetches and posts the next page; the body of [loadMore] and of [LoadMoreContinuation]. */
    suspend fun loadNextPage() {
        try {
            val items = ArrayList(getItems(true))
            val finalItems = if (adsEnabled) insertAds(items) else items
            _moreItemsLiveData.value = finalItems
        } finally {
            loadingMore = false
        }
    }

    // Adds a native ad slot after the 3rd item of view type 6 and after every 9th one from then on
    private fun insertAds(items: ArrayList<MixResourceWrapperItem>): List<MixResourceWrapperItem> {
        if (items.isEmpty()) {
            return items
        }
        val newList = ArrayList<MixResourceWrapperItem>()
        items.forEach { item ->
            newList.add(item)
            if (item.viewType == 6) {
                adCounter++
                if (adCounter == 3) {
                    newList.add(
                        MixResourceWrapperItem(
                            2,
                            0,
                            6,
                            NativeAdItem(null)
                        )
                    )
                    // Skips the check below, which would also match at 3 because (3 - 3) % 9 == 0
                    // and would add a second slot.
                    return@forEach
                }

                // Example: as the count runs from 1 to 25 across pages, slots follow the 3rd, 12th
                // and 21st type-6 items. Counts 1 and 2 give -2 and -1 here, never 0.
                if ((adCounter - 3) % 9 == 0) {
                    newList.add(
                        MixResourceWrapperItem(
                            2,
                            0,
                            6,
                            NativeAdItem(null)
                        )
                    )
                }
            }
        }
        return newList
    }

}
