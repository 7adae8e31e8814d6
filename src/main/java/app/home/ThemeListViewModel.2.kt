package app.home

import ad.control.BaseFeedAdStrategy
import valtara.unit.ViewAdUnit
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.network.ThemeRepository
import app.fragment.AdCountHelper
import app.keyboard.tracking.FeedNa
import com.bralerix.data.model.Item
import com.bralerix.data.model.NativeAdItem
import com.bralerix.data.model.ThemePageItem
import kotlinx.coroutines.launch
import update.force.ForceUpdateHelper

class ThemeListViewModel : BaseFeedAdStrategy() {

    private val _loading = MutableLiveData<Boolean>()
    val loading: MutableLiveData<Boolean> = _loading

    private val _empty = MutableLiveData<Boolean>()
    val empty: MutableLiveData<Boolean> = _empty

    private val _initialItems = MutableLiveData<List<Item>>()
    val initialItems: MutableLiveData<List<Item>> = _initialItems

    private val _moreItems = MutableLiveData<List<Item>>()
    val moreItems: MutableLiveData<List<Item>> = _moreItems

    var started: Boolean = false
    var source: String = ""
    var hasMore: Boolean = true

    private var loadingMore: Boolean = false
    private var offset: Int = 0

    override val dispatcher: ViewAdUnit get() = FeedNa.instance

    private var adCount: Int = 0
    private var itemCount: Int = 0

    fun loadInitial() {
        // Blocks a second initial load while one is running; both finish paths clear it, so a
        // later call can load again.
        if (started) return
        started = true
        _loading.value = true
        offset = 0
        viewModelScope.launch {
            val raw = ThemeRepository.getSectionPage(source, offset)
            if (raw.isNullOrEmpty()) {
                _empty.value = true
                _loading.value = false
                started = false
                return@launch
            }
            _initialItems.value = wrapperItems(raw.map { ThemePageItem(it) })
            // Advances by the number of themes fetched, not the ad slots added, so the next page
            // request starts after the last theme.
            offset += raw.size
            _loading.value = false
            started = false
        }
    }

    fun loadMore() {
        viewModelScope.launch {
            val raw = ThemeRepository.getSectionPage(source, offset)
            // An empty or null page ends paging, and an empty list is still posted so observers
            // receive a result.
            if (raw.isNullOrEmpty()) {
                hasMore = false
                _moreItems.value = ArrayList()
            } else {
                hasMore = true
                _moreItems.value = wrapperItems(raw.map { ThemePageItem(it) })
                offset += raw.size
            }
            loadingMore = false
        }
    }

    /**
     * itemCount and adCount carry over between pages, so ad slots land after the 2nd, 8th, 14th…
     * theme of the whole feed. A page of fewer than two items gets no ad slots and does not
     * advance itemCount.
     */
    private suspend fun wrapperItems(items: List<Item>): List<Item> {
        if (items.isEmpty() || items.size < 2) {
            return items
        }
        // While this flag is set, no ad slots are added.
        val disabled = ForceUpdateHelper.isEnabled
        val result = ArrayList<Item>()
        val iterator = items.iterator()
        while (iterator.hasNext()) {
            result.add(iterator.next())
            itemCount++
            // an ad slot follows the 2nd item and then every 6th item, up to the keyboard ad limit
            if (adCount < AdCountHelper.getAdCount("keyboard") && !disabled) {
                if (itemCount == 2 || (itemCount - 2) % 6 == 0) {
                    result.add(NativeAdItem(null))
                    adCount++
                }
            }
        }
        return result
    }

    override fun onCleared() {
        offset = 0
        super.onCleared()
    }

    companion object
}
