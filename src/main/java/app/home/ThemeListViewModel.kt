/*
 * Loads theme section pages for the current category and exposes them as list items with native ad
 * placeholders mixed in. loadInitial restarts the page cursor and posts to items. loadMore
 * continues from the cursor, posts to moreItems and clears hasMore once a page comes back empty.
 * Item and ad counters are not reset between loads, so ad spacing carries across pages.
 */
package app.home

import ad.control.BaseFeedAdStrategy
import ads.extract.Subscribe2
import valtara.unit.ViewAdUnit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.network.ThemeRepository
import app.fragment.AdCountHelper
import app.keyboard.tracking.FeedNa
import com.bralerix.data.model.Item
import com.bralerix.data.model.NativeAdItem
import com.bralerix.data.model.ThemePageItem
import kotlinx.coroutines.launch

class ThemeListViewModel : BaseFeedAdStrategy() {

    private val _loading = MutableLiveData<Boolean>()
    val loading: MutableLiveData<Boolean> = _loading

    private val _empty = MutableLiveData<Boolean>()
    val empty: MutableLiveData<Boolean> = _empty

    private val _items = MutableLiveData<List<Item>>()
    val items: LiveData<List<Item>> = _items

    private val _moreItems = MutableLiveData<List<Item>>()
    val moreItems: LiveData<List<Item>> = _moreItems

    var category: String = ""
        set(value) {
            field = value
        }

    var hasMore: Boolean = true
        private set

    private var loadingInitial = false
    private var loadingMore = false
    /**
     * Offset passed to the repository; it grows by the number of sections returned, so 10 sections
     * move the next request to 10.
     */
    private var page = 0
    private var adCount = 0
    private var itemCount = 0

    override fun getAdUnit(): ViewAdUnit = FeedNa.instance

    // Inserts a native ad after the 2nd item and then after every 6th item, while under the ad limit
    private suspend fun wrapItems(list: List<Item>): List<Item> {
        // A one-item list is returned as is and does not advance itemCount.
        if (list.isEmpty() || list.size < 2) return list
        // For subscribed users no ads are added, but itemCount still counts every item.
        val adFree = Subscribe2.isSubscribed()
        val result = ArrayList<Item>()
        for (item in list) {
            result.add(item)
            itemCount++
            if (adCount < AdCountHelper.getAdCount("keyboard") && !adFree) {
                // Counts carry across calls, so ads follow items 2, 8, 14 and so on. After a first
                // page of 5, a second page of 5 gets an ad after its third item (count 8).
                if (itemCount == 2) {
                    result.add(NativeAdItem(null))
                    adCount++
                } else if ((itemCount - 2) % 6 == 0) {
                    result.add(NativeAdItem(null))
                    adCount++
                }
            }
        }
        return result
    }

    fun loadInitial() {
        // Ignores the call while a first load is running.
        if (loadingInitial) return
        loadingInitial = true
        _loading.value = true
        page = 0
        viewModelScope.launch {
            val sections = ThemeRepository.getSectionPage(category, page)
            if (sections.isNullOrEmpty()) {
                _empty.value = true
                _loading.value = false
                loadingInitial = false
            } else {
                val items = sections.map { ThemePageItem(it) }
                _items.value = wrapItems(items)
                page += sections.size
                _loading.value = false
                loadingInitial = false
            }
        }
    }

    fun loadMore() {
        if (loadingMore) return
        loadingMore = true
        viewModelScope.launch {
            val sections = ThemeRepository.getSectionPage(category, page)
            if (sections.isNullOrEmpty()) {
                hasMore = false
                _moreItems.value = ArrayList()
            } else {
                hasMore = true
                val items = sections.map { ThemePageItem(it) }
                _moreItems.value = wrapItems(items)
                page += sections.size
            }
            // Cleared in both branches so the next loadMore can run.
            loadingMore = false
        }
    }

    override fun onCleared() {
        page = 0
        super.onCleared()
    }

    companion object
}
