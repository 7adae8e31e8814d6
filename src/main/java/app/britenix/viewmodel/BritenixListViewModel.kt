/*
 * Backs a paged, tag-filtered list of britenix items with ad rows mixed in, and exposes the list
 * and its loading and empty states as LiveData. fetchSections first resolves a keyword and loads
 * the first page, then loads later pages by offset. wrapperViewData appends each page to the
 * current list and spaces ad rows pageSize items apart, up to an ad cap. delete and unlock swap
 * one row for a copy with a new unlocked flag. updateItemAd fills one ad row and then publishes
 * the next queued position, so an observer can request ads one row at a time.
 */
package app.britenix.viewmodel

import adchannel.ChannelType
import app.fragment.AdCountHelper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bralerix.ui.britenix.list.BritenixListItem
import com.bralerix.ui.britenix.list.BritenixViewItem
import app.data.db.BritenixRemoveUnlocked
import app.event.MessageEvent
import britenix.ExtraDefaults
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import app.data.remote.BritenixRepository
import java.util.LinkedList

class BritenixListViewModel : ViewModel() {
    private val _itemsData = MutableLiveData<List<BritenixListItem>>()
    val itemsData = _itemsData
    var categoryId = 1
    /**
     * Count of sections loaded so far, used as the next page's offset; -1 means a later page came
     * back empty, and it stops all further loads.
     */
    private var _offset = 0
    /**
     * Skips a later-page load while one is in progress.
     */
    private var _isFetching = false
    /**
     * Ad rows inserted so far, whether filled or placeholder; wrapperViewData stops adding them
     * once this reaches the AdCountHelper count.
     */
    private var _adCount = 0

    /** Ad rows still waiting for an ad, queued by the list adapter as they bind. */
    val pendingIndices: LinkedList<Int> = LinkedList()
    /**
     * Next queued ad position, or null when the queue is empty, set at the end of every
     * updateItemAd call.
     */
    private val _nextIndex = MutableLiveData<Int?>()
    val nextIndexData = _nextIndex

    //----------------展示内容状态----------------
    private val _isLoadingData = MutableLiveData<Boolean>()
    val isLoadingData = _isLoadingData
    private val _isEmptyData = MutableLiveData<Boolean>()
    val isEmptyData = _isEmptyData
    private val _hasErrorData = MutableLiveData<Boolean>()
    val hasErrorData = _hasErrorData

    private var pageSize = 3 // 每隔多少项插入一个广告
    private var keyword = ""

    /** The tab's britenix type and its category key, the tag its pages are loaded by. */
    fun initTypeAndKey(type: Int, key: String) {
        categoryId = type
        keyword = key
    }

    fun fetchSections() {
        if (_offset == -1) {
            // 没有更多数据
            return
        }
        // A first page that comes back empty leaves _offset at 0, so the next call retries the
        // first page.
        if (_offset <= 0) { // 加载第一页时
            viewModelScope.launch {
                _isLoadingData.value = true
                _isEmptyData.value = false

                // 如果没有预设关键词，用默认 section 作为关键词
                if (keyword.isEmpty()) {
                    val type = ExtraDefaults.values().find { it.value == categoryId } ?: ExtraDefaults.BRITENIX
                    // Only ordinals 0 to 2 map to a section name, and any other ordinal throws. An
                    // unmatched categoryId falls back to BRITENIX.
                    val typeName = when (type.ordinal) {
                        0 -> "britenix"
                        1 -> "textart"
                        2 -> "quote"
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // The default section's key becomes the tag for this page and later ones; a
                    // null key leaves it empty, which shows the empty state below.
                    keyword = BritenixRepository.getDefaultSection(type, typeName).key ?: ""
                }
                if (keyword.isEmpty()) {
                    _isLoadingData.value = false
                    _isEmptyData.value = true
                    return@launch
                }
                val sections = BritenixRepository.loadBritenixPage(categoryId, _offset, tag = keyword)
                _isLoadingData.value = false

                if (sections.isEmpty()) {
                    _isEmptyData.value = true
                } else {
                    _offset += sections.size
                    _itemsData.value = sections.wrapperViewData(categoryId)
                }
            }
        } else {
            if (!_isFetching) { // 加载后续页时
                viewModelScope.launch {
                    // The placeholder is added to a copy so that a new list is published; with no
                    // list yet, no placeholder is shown and _isFetching stays false.
                    _itemsData.value?.toMutableList()?.let {
                        _isFetching = true
                        it.add(LoadingPlaceholderItem()) // 加载到新数据前先加一个占位项
                        _itemsData.value = it
                    }

                    val sections = BritenixRepository.loadBritenixPage(categoryId, _offset, tag = keyword)
                    if (sections.isEmpty()) {
                        _offset = -1
                    } else {
                        _offset += sections.size
                    }

                    // wrapperViewData drops the placeholder from the current list, so this both
                    // removes it and appends the page; an empty page only removes it.
                    _itemsData.value = sections.wrapperViewData(categoryId)
                    _isFetching = false
                }
            }
        }
    }

    /**
     * Removes the unlocked record off the main thread, then marks the row locked and posts an
     * event carrying the item's type.
     */
    fun delete(item: BritenixViewItem) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                BritenixRemoveUnlocked(item.profile).execute()
            }
            replaceViewItem(item) {
                it.copy(unlocked = false)
            }
            EventBus.getDefault().post(MessageEvent(49, item.britenixType))
        }
    }

    /**
     * Changes only the row's in-memory flag.
     */
    fun unlock(item: BritenixViewItem) {
        viewModelScope.launch {
            replaceViewItem(item) {
                it.copy(unlocked = true)
            }
        }
    }

    // 在列表中按 pageSize 间隔插入广告项
    private suspend fun List<BritenixViewItem>.wrapperViewData(categoryId: Int): List<BritenixListItem> {
        val oldData = _itemsData.value?.filter { it !is LoadingPlaceholderItem }?.toMutableList()
            ?: mutableListOf()
        var adIndex = -1 // 上次最后一个广告的index，首次为-1

        for (i in oldData.indices) {
            if (oldData[i] is BritenixAdViewItem) {
                adIndex = i
            }
        }
        val oldEndingIndex = adIndex
        // With pageSize 3, 10 old rows and the last ad at 8, one item follows that ad, so
        // startIndex is 3 - 2 + 1 = 2 and the next ad goes before new item 2; with no old rows it
        // is 1, so ads go before items 1, 4, 7.
        val startIndex = if (oldEndingIndex >= 0) {
            pageSize - (oldData.size - oldEndingIndex) + 1
        } else {
            1 - oldData.size
        }

        // Items of another britenixType are dropped, so index counts only kept items while
        // this.size below counts the whole page.
        filter { it.britenixType == categoryId }.forEachIndexed { index, item ->
            val currentAdCount = _adCount
            val safePageSize = AdCountHelper.getAdCount("textart")
            val showAd = currentAdCount < safePageSize
            val adIntervalCount = index - startIndex
            val pulls = adIntervalCount % pageSize == 0
            // No ad goes before the first item of an ad-free list or before the page's last item;
            // a failed fetch still fills the slot with a placeholder and counts toward the cap.
            if (showAd && pulls && (oldEndingIndex != -1 || index != 0) && index < this.size - 1) {
                val ad = ChannelType.fromType(categoryId).fetchAd()
                if (ad != null) {
                    oldData.add(BritenixAdViewItem(ad = ad))
                } else {
                    oldData.add(BritenixPlaceholderItem())
                }
                _adCount += 1
            }
            oldData.add(item)
        }
        return oldData
    }

    /**
     * The replacement is built from the passed item, not from the list's copy; nothing changes
     * when the list is null or holds no item with that key.
     */
    private fun replaceViewItem(item: BritenixViewItem, transform: (BritenixViewItem) -> BritenixViewItem) {
        val currentList = (_itemsData.value ?: return).toMutableList()
        val index = currentList.indexOfFirst {
            it is BritenixViewItem && it.key == item.key
        }
        if (index >= 0) {
            currentList[index] = transform(item)
            _itemsData.value = currentList
        }
    }

    /**
     * A failed fetch or an out-of-range position leaves the list unchanged, but the next pending
     * index is still dequeued and published, so the chain goes on.
     */
    fun updateItemAd(position: Int, britenixType: Int) {
        val items = _itemsData.value ?: return
        if (position in items.indices) {
            ChannelType.fromType(britenixType).fetchAd()?.let {
                val currentList = items.toMutableList()
                currentList[position] = BritenixAdViewItem(ad = it)
                _itemsData.value = currentList
            }
        }
        val nextIndex = if (pendingIndices.isEmpty()) null else pendingIndices.pollFirst()
        _nextIndex.value = nextIndex
    }
}
