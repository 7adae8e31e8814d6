/*
 * Pages sticker resources from StickerRepository, either searching by query or listing all, into
 * one observed list of sticker rows, ad slots and a loading footer. fetchInitial must run first:
 * it sizes columnCount from the screen and loads the page at offset 0, and fetchMore does nothing
 * until that first list exists. Each page goes through wrapperListData, which inserts stickers
 * before the footer and spaces ad placeholders, then through updateAddedStatus, which marks
 * stickers whose key matches a saved group. replaceStickerAt later puts a loaded native ad at a
 * position and emits the next position from pendingPositions.
 */
package app.sticker.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bootstrap.AppContextHolder
import app.data.network.StickerRepository
import app.fragment.AdCountHelper
import app.keyboard.util.StickerGroupCache
import app.stat.event.FeedNabEvent
import com.bralerix.data.model.ResStickerItem
import com.bralerix.ui.list.StickerResViewItem
import com.bralerix.utils.app.DimenUtils
import com.bralerix.utils.app.ScreenUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.LinkedList

class StickerListViewModel : ViewModel() {
    private val mStickerListData = MutableLiveData<MutableList<ListItem>>()
    val stickerListLiveData: LiveData<MutableList<ListItem>> = mStickerListData

    private val mLoadingState = MutableLiveData<Boolean>()
    val loadingStateLiveData: LiveData<Boolean> = mLoadingState

    private val mEndReached = MutableLiveData<Boolean>()
    val endReachedLiveData: LiveData<Boolean> = mEndReached

    // 待更新通知的广告位置队列
    val pendingPositions = LinkedList<Int>()

    /** 单个 item 需要刷新的位置 */
    val updatedPosition = MutableLiveData<Int>()
    /**
     * replaceStickerAt posts the head of pendingPositions here, or null once the queue is empty.
     */
    val updatedPositionLiveData: LiveData<Int> = updatedPosition

    /** 替换事件 */
    private val _replaceEvent = MutableLiveData<Pair<Int, StickerAdItem>>()
    /**
     * Carries an in-place replacement, since replaceStickerAt edits the current list without
     * re-posting it.
     */
    val replaceEventLiveData: LiveData<Pair<Int, StickerAdItem>> = _replaceEvent

    /**
     * Ad spacing uses this; fetchInitial recomputes it with a floor of 8.
     */
    var columnCount = 8

    /**
     * True only while fetchMore is fetching; fetchInitial reports through loadingStateLiveData
     * instead.
     */
    var loading = false
    private var hasMore = true
    /**
     * Paging position sent to the repository; grows by the raw page size, before filtering to
     * ResStickerItem.
     */
    private var offset = 0
    /**
     * Counts ad placeholders across all pages, so the AdCountHelper limit caps the whole list.
     */
    private var addedCount = 0

    private var keyword: String = ""
    var query: String = ""

    fun replaceStickerAt(position: Int) {
        // Returning here also leaves pendingPositions untouched.
        val currentList = mStickerListData.value ?: return
        if (position in currentList.indices) {
            FeedNabEvent.getLoadedAd()?.let { nativeAd ->
                val newAdItem = StickerAdItem(nativeAd)
                currentList[position] = newAdItem
                _replaceEvent.value = position to newAdItem
            }
        }
        // 通知下一个待刷新的位置
        updatedPosition.value = pendingPositions.pollFirst()
    }

    /**
     * Reads saved groups on the IO dispatcher and sets isAdded on every sticker whose res key
     * matches one; it mutates the items in place, so callers post the list afterwards.
     */
    private suspend fun updateAddedStatus(data: List<ListItem>) {
        val items = data.filterIsInstance<StickerResViewItem>()
        val currentGroups = withContext(Dispatchers.IO) {
            StickerGroupCache.getInstance().loadGroupsFromDisk(AppContextHolder.getInstance().context) as ArrayList<com.bralerix.model.Sticker2.StickerGroup>
        }
        items.forEach { item ->
            val index = currentGroups.indexOfFirst { it?.key == item.res.key }
            item.isAdded = index >= 0
        }
    }

    private suspend fun wrapperListData(items: List<ResStickerItem>): MutableList<ListItem> {
        val resList = items.map { StickerResViewItem(it, false) }
        val data = mStickerListData.value?.toMutableList() ?: mutableListOf()
        // New stickers go before the loading footer so it stays last.
        var firstLoadingIndex = data.indexOfFirst { it is StickerLoadingViewItem }
        if (firstLoadingIndex >= 0) {
            data.addAll(firstLoadingIndex, resList)
        } else {
            data.addAll(resList)
        }

        if (addedCount >= AdCountHelper.getAdCount("sticker")) return data
        // Finds the last ad; the next one may start columnCount after it, or at index 1 when none
        // exists yet.
        val endIndex = data.listIterator(data.size).let { iter ->
            while (iter.hasPrevious()) {
                if (iter.previous() is StickerAdItem) return@let iter.nextIndex()
            }
            -1
        }.let { if (it < 0) 1 else it + columnCount }

        if (endIndex > data.size - 1) return data
        // Walking downward keeps lower indices stable: with columnCount 8, no ads and 20 items,
        // inserts at 17, 9 and 1 leave ads at 1, 10 and 19, eight stickers apart.
        for (i in data.size - 1 downTo endIndex) {
            if (addedCount < AdCountHelper.getAdCount("sticker") && (i - 1) % columnCount == 0) {
                addedCount++
                // 直接添加占位符，不预先加载
                data.add(i, StickerAdItem(null))
            }
        }
        return data
    }

    /**
     * Takes the fragment's arguments: the page it was opened from and the sticker category or
     * search key the list fetches (empty for the plain sticker list).
     */
    fun update(source: String, requestKey: String) {
        keyword = source
        query = requestKey
    }

    fun fetchInitial() {
        val context = AppContextHolder.getInstance().context
        if (context != null) {
            // Integer result floored at 8: at 1080 px wide and 3 px per dp, (672 + 180) / 330
            // gives 2, so 8 is used.
            val viewWidth = ScreenUtils.getScreenWidth(context) - DimenUtils.dpToPx(context, 136f)
            val itemWidth = DimenUtils.dpToPx(context, 110f)
            val spacing = DimenUtils.dpToPx(context, 60f)
            val count = (viewWidth + spacing) / itemWidth
            columnCount = if (count < 8) {
                8
            } else {
                count
            }
        }
        
        viewModelScope.launch {
            mLoadingState.value = true
            mEndReached.value = false
            offset = 0
            val firstPage = if (query.isNotEmpty()) {
                StickerRepository.fetchStickers(query, offset)
            } else {
                StickerRepository.fetchStickerList(offset)
            }
            mLoadingState.value = false
            // The list stays null here, so fetchMore remains disabled.
            if (firstPage.isEmpty()) {
                mEndReached.value = true
                return@launch
            }
            offset += firstPage.size
            val data = wrapperListData(firstPage.filterIsInstance<ResStickerItem>())
            updateAddedStatus(data)
            mStickerListData.value = data
        }
    }

    fun updateStickerList() {
        // The copy shares item objects, so isAdded changes on the shown items before the new list
        // is posted.
        val data = mStickerListData.value?.toMutableList() ?: return
        viewModelScope.launch {
            updateAddedStatus(data)
            mStickerListData.value = data
        }
    }

    fun fetchMore() {
        // Before the first page has loaded, fetchInitial is fetching that page itself: a second
        // fetch at offset 0 would add the same stickers again.
        if (mStickerListData.value == null) return
        viewModelScope.launch {
            // Footer shows loading during the fetch and is switched off before the page is merged.
            setLoadingItem(true)
            val nextPage = if (query.isNotEmpty()) {
                StickerRepository.fetchStickers(query, offset)
            } else {
                StickerRepository.fetchStickerList(offset)
            }
            setLoadingItem(false)
            // An empty page leaves the footer in place with isLoading false.
            if (nextPage.isEmpty()) {
                hasMore = false
                return@launch
            }
            hasMore = true
            offset += nextPage.size
            val data = wrapperListData(nextPage.filterIsInstance<ResStickerItem>())
            updateAddedStatus(data)
            mStickerListData.value = data
        }
    }

    /**
     * Keeps at most one footer: appends it when absent, otherwise replaces it, then posts a copy.
     */
    private fun setLoadingItem(isLoading: Boolean) {
        val data = mStickerListData.value?.toMutableList()
        data ?: return
        loading = isLoading
        val loadingIndex = data.indexOfFirst { it is StickerLoadingViewItem }
        if (loadingIndex < 0) {
            data.add(StickerLoadingViewItem(isLoading))
        } else {
            data[loadingIndex] = StickerLoadingViewItem(isLoading)
        }
        mStickerListData.value = data
    }

    companion object
}
