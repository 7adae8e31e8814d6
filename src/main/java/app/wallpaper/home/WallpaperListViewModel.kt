/*
 * Loads wallpaper feed pages for a category or search keyword, inserts native ad placeholders, and
 * publishes the results through LiveData. loadInitial fills the list: the puzzle category reads
 * one dedicated list, and other categories read the first remote page. loadMore appends further
 * remote pages, using loadedCount as the offset. Both paths pass through addAdItems, whose
 * itemCount and adCount persist between pages, so ad positions carry on from the previous page.
 */
package app.wallpaper.home

import valtara.unit.ViewAdUnit
import ad.control.BaseFeedAdStrategy
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.network.WallpaperRepository
import app.data.network.mergeUnlockStates
import app.fragment.AdCountHelper
import com.bralerix.data.model.Item
import com.bralerix.data.model.NativeAdItem
import com.bralerix.data.model.WallpaperItem
import com.bralerix.data.model.wallpaper.Wallpaper
import kotlinx.coroutines.launch
import wallpaper.local.WallpaperRepository as LocalWallpaperRepository
import wallpaper.log.FeedNa

class WallpaperListViewModel : BaseFeedAdStrategy(){

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _empty = MutableLiveData<Boolean>()
    val empty: LiveData<Boolean> = _empty

    private val _items = MutableLiveData<List<Item>>()
    val items: LiveData<List<Item>> = _items

    private val _moreItems = MutableLiveData<List<Item>>()
    val moreItems: LiveData<List<Item>> = _moreItems

    private val _syncIds = MutableLiveData<List<Int>>()
    val syncIds: LiveData<List<Int>> = _syncIds

    private val _errorState = MutableLiveData<ListLoadError>()
    /** A failed page load; the fragment shows it as a message over a filled list, else the error page. */
    val errorState: LiveData<ListLoadError> = _errorState

    var keyword = ""
    /**
     * Besides filtering, category decides between the puzzle path and the remote one and sets the
     * ad spacing.
     */
    var category = ""
    var hasInternalWallpaper = false
    private var isLoading = false
    private var isLoadingMore = false
    private var loadedCount = 0
    /**
     * Becomes false only after an empty page, which stops loadMore until it is set back.
     */
    internal var hasMore = true
    private var itemCount = 0
    private var adCount = 0

    // 是基类要求、在派生类里实现、下层的对象域
    override fun getAdUnit(): ViewAdUnit = FeedNa.EVENT

    /**
     * Resets the offset and item counter but not adCount, so ads counted on earlier loads still
     * count against the limit from AdCountHelper.
     */
    fun loadInitial() {
        if (isLoading) return
        isLoading = true
        _loading.value = true
        loadedCount = 0
        itemCount = 0

        viewModelScope.launch {
            val wpList = when {
                isPuzzleCategory() -> loadPuzzleList()
                else -> fetchWallpapers()
            }

            if (wpList.isEmpty()) {
                _empty.value = true
            } else {
                val allItems = mutableListOf<Item>()
                // The built-in wallpaper goes first and counts toward ad spacing, but not toward
                // loadedCount, so the remote offset stays correct.
                if (hasInternalWallpaper && !isPuzzleCategory()) {
                    allItems.add(WallpaperItem(Wallpaper.internalWallpaper()))
                }
                allItems.addAll(wpList)
                _items.value = addAdItems(allItems)
                loadedCount += wpList.size
            }
            _loading.value = false
            isLoading = false
        }
    }

    fun loadMore() {
        // The puzzle list arrives in one piece, so it never pages.
        if (isLoading || isLoadingMore || !hasMore || isPuzzleCategory()) return
        isLoadingMore = true

        viewModelScope.launch {
            val wpList = fetchWallpapers()
            if (wpList.isEmpty()) {
                hasMore = false
                // An empty list is still posted, so observers of moreItems get an answer for every
                // request.
                _moreItems.value = mutableListOf()
            } else {
                hasMore = true
                _moreItems.value = addAdItems(wpList)
                loadedCount += wpList.size
            }
            isLoadingMore = false
        }
    }

    // 拼图壁纸列表取自远程配置 "puzzle_wp_list"，在 IO 线程解析
    private suspend fun loadPuzzleList(): List<Item> {
        return WallpaperRepository.loadPuzzleWpList()
    }

    private suspend fun fetchWallpapers(): List<Item> {
        // The offset is the number of wallpapers already loaded and the page size is 20. A null
        // response or null sections gives an empty list, which loadMore reads as the end of the
        // feed.
        val response = WallpaperRepository.loadWallpaperList(loadedCount, 20, keyword)
        val data = response?.sections ?: return emptyList()
        val result = mutableListOf<Item>()
        data.forEach { section ->
            result.addAll(section.items.map { WallpaperItem(it) })
        }
        return result
    }

    fun isPuzzleCategory() : Boolean {
        return category == "puzzle_wallpaper"
    }

    //新增一些Ui展示的cell
    private suspend fun addAdItems(itemList: List<Item>): List<Item> {
        if (itemList.isEmpty()) return itemList

        val firstIndex = getAdInterval()
        // Example: in a default category, firstIndex is 3 and gapCount is 9, so ads follow items
        // 3, 12 and 21. In the puzzle or auto categories, firstIndex is 2 and gapCount is 4,
        // giving ads after items 2, 6 and 10.
        val specialInterval = if (!isPuzzleCategory() && category != "auto_wallpaper") 3 else 2
        val gapCount = getAdInterval() * specialInterval

        // A page shorter than firstIndex comes back as is, and itemCount does not advance for its
        // items.
        if (itemList.size < firstIndex) return itemList

        val result = mutableListOf<Item>()
        itemList.forEach { item ->
            result.add(item)
            itemCount++
            if (adCount < AdCountHelper.getAdCount("wallpaper")) {
                if (itemCount == firstIndex || (itemCount - firstIndex) % gapCount == 0) {
                    result.add(NativeAdItem(null))
                    adCount++
                }
            }
        }
        return result
    }

    fun getAdInterval(): Int {
        return if (isPuzzleCategory() || category == "auto_wallpaper") 2 else 3
    }

    fun syncState(items: ArrayList<Item>) {
        viewModelScope.launch {
            val dataUnlockState = LocalWallpaperRepository.fetchWallpapers()
            // Runs after reading local unlock states and publishes the ids that mergeUnlockStates
            // returns.
            _syncIds.value = items.mergeUnlockStates(dataUnlockState)
        }
    }

    override fun onCleared() {
        loadedCount = 0
        super.onCleared()
    }

    companion object
}
