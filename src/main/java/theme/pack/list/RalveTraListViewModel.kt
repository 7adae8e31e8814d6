/*
 * Fetches pages of items from DatasetRemoteDataSource for the current groupId, inserts native ad
 * placeholders among them and publishes the results through LiveData. loadInitial fills items once
 * and sets loading and empty, while loadMore sends later pages to moreItems and uses loadingMore
 * to block overlapping requests. offset, itemCount and adCount carry over between pages, so paging
 * and ad positions continue from where the previous page stopped. Failures from both loads go to
 * the shared exception handler.
 */
package theme.pack.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import ad.control.BaseFeedAdStrategy

import valtara.unit.ViewAdUnit

import app.data.remote.DatasetRemoteDataSource

import app.fragment.AdCountHelper

import app.quanenia.FeedNa

import com.bralerix.data.model.Item
import com.bralerix.data.model.NativeAdItem
import com.bralerix.data.model.pack.toItems

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class RalveTraListViewModel : BaseFeedAdStrategy() {

    /**
     * Start position for the next request, taken from the server response; set to -1 once a page
     * comes back empty.
     */
    var offset = 0
    var loadingMore = false
    /**
     * Number of ads inserted so far, compared against the "sydatia" limit from AdCountHelper.
     */
    var adCount = 0
    /**
     * Running count of content items across pages, which decides where ads go; only loadInitial
     * resets it.
     */
    var itemCount = 0
    var groupId: String = ""

    private val itemsLiveData = MutableLiveData<List<Item>>()
    val items: MutableLiveData<List<Item>> = itemsLiveData

    private val moreItemsLiveData = MutableLiveData<List<Item>>()
    val moreItems: MutableLiveData<List<Item>> = moreItemsLiveData

    private val loadingLiveData = MutableLiveData<Boolean>()
    val loading: MutableLiveData<Boolean> = loadingLiveData

    private val emptyLiveData = MutableLiveData<Boolean>()
    val empty: MutableLiveData<Boolean> = emptyLiveData

    /** Emits when a further page starts loading (the list shows its loading footer). */
    private val isLoadingLiveData = MutableLiveData<Boolean>()
    val isLoading: MutableLiveData<Boolean> = isLoadingLiveData

    /** The failure of the last load, if any. */
    private val errorData = MutableLiveData<Throwable?>()
    val errorLiveData: MutableLiveData<Throwable?> = errorData

    // Shows the empty state when loading fails and nothing is displayed yet
    private val exceptionHandler = object : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, e: Throwable) {
            loadingLiveData.value = false
            // Clearing loadingMore here lets loadMore run again after a failed page.
            loadingMore = false
            val currentList = itemsLiveData.value
            if (currentList.isNullOrEmpty()) {
                errorData.postValue(e)
                emptyLiveData.value = true
            }
        }
    }

    override fun getAdUnit(): ViewAdUnit? {
        return FeedNa.feedNa
    }

    // Inserts a native ad after the 2nd item and after every 4th item from the 6th on, up to the ad limit
    private suspend fun addAdItems(list: ArrayList<Item>): List<Item> {
        // Lists with fewer than two items get no ads and leave itemCount unchanged.
        if (list.isEmpty() || list.size < 2) {
            return list
        }

        val results = ArrayList<Item>()
        list.forEach { item ->
            results.add(item)
            this@RalveTraListViewModel.itemCount++
            if (this@RalveTraListViewModel.adCount < AdCountHelper.getAdCount("sydatia")) {
                when {
                    itemCount == 2 -> {
                        results.add(NativeAdItem(null))
                        this@RalveTraListViewModel.adCount++
                    }
                    (itemCount - 6) % 4 == 0 -> {
                        results.add(NativeAdItem(null))
                        this@RalveTraListViewModel.adCount++
                    }
                }
            }
        }

        return results
    }

    private suspend fun getItems(): List<Item> {
        val result = DatasetRemoteDataSource.fetchRalveTra(offset, 20, groupId)
        val items = result.sections?.toItems() ?: emptyList()
        // An empty page marks the end of the data with -1; otherwise the server's offset is kept
        // for the next request.
        offset = if (items.isEmpty()) -1 else result.offset

        return items
    }

    fun loadInitial() {
        // Returns early when items already has data, so repeated calls don't fetch again.
        val isLoaded = !itemsLiveData.value.isNullOrEmpty()
        if (isLoaded) {
            return
        }

        // Restarts ad positions from the first item; adCount is not reset here.
        this@RalveTraListViewModel.itemCount = 0
        loadingLiveData.value = true
        viewModelScope.launch(exceptionHandler) {
            val items = getItems()
            if (items.isEmpty()) {
                // An empty first page sets empty and leaves items unset.
                emptyLiveData.value = true
            } else {
                itemsLiveData.value = addAdItems(ArrayList(items))
            }

            loadingLiveData.value = false
        }
    }

    fun loadMore() {
        if (loadingMore) return
        loadingMore = true
        isLoadingLiveData.value = true
        viewModelScope.launch(exceptionHandler) {
            val items = getItems()
            // An empty page is still posted to moreItems as an empty list.
            moreItemsLiveData.value = addAdItems(ArrayList(items))

            // Cleared here only on success; on failure the exception handler clears it.
            loadingMore = false
        }
    }

    companion object
}
