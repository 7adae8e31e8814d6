/*
 * Drives a discover screen that loads page sections in batches. loadInit requests a banner config,
 * the section list and a tag config at the same time. It then loads the first batchSize sections
 * together through loadSection and publishes the ones that return data to items. loadMore hands
 * the following batches to LoadMoreCoroutine, which reads and advances the shared sectionItems,
 * pageIndex and loadingMore and writes moreItems. Tracking calls use the pageName and enterType
 * that init reads from the intent.
 */
package discover.viewmodel

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.discover.DiscoverHelper
import app.mix.resource.MixPageSectionsByKeyFunction
import app.mix.resource.MixPageSectionsByTitleFunction
import com.bralerix.data.model.DiscoverPageItem
import com.bralerix.data.model.Item
import com.bralerix.data.model.dataset.PageSectionItem
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.ui.main.home2.data.HomeBannerConfig
import com.bralerix.ui.main.home2.data.HomeBannerItem
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import navigation.IntentExtras
import track.logEvent

class DiscoverHomeViewModel : ViewModel() {

    // Index of the next section to load; -1 once every section has been loaded
    var pageIndex = 0

    /**
     * Set by loadMore and cleared when LoadMoreCoroutine finishes; while it is true,
     * isLoadComplete returns true, so repeated loadMore calls are ignored.
     */
    var loadingMore = false

    val mutableLoading = MutableLiveData<Boolean>()

    val loading: MutableLiveData<Boolean> = mutableLoading

    val mutableEmpty = MutableLiveData<Boolean>()

    val empty: MutableLiveData<Boolean> = mutableEmpty

    val mutableItems = MutableLiveData<List<Item>>()

    val items: MutableLiveData<List<Item>> = mutableItems

    val mutableMoreItems = MutableLiveData<List<Item>>()

    val moreItems: MutableLiveData<List<Item>> = mutableMoreItems

    val mutableBannerConfig = MutableLiveData<HomeBannerConfig>()

    val bannerConfig: MutableLiveData<HomeBannerConfig> = mutableBannerConfig

    /**
     * Full section list from the title request; replaced on each non-empty loadInit and read by
     * index from LoadMoreCoroutine.
     */
    val sectionItems = ArrayList<PageSectionItem>()

    /**
     * pageIndex advances by this amount per batch even when some sections in the batch return
     * null.
     */
    val batchSize = 3

    private val requestLimit = 100

    var pageName = ""

    var enterType = ""

    /**
     * Keyed by bannerKey, so each key is logged at most once for the life of this view model.
     */
    private val shownBanners = HashMap<String, Boolean>()

    /**
     * True means loadMore must do nothing: everything is loaded, loadInit has not yet published
     * items (or published none), or a batch is in flight.
     */
    fun isLoadComplete(): Boolean {
        return pageIndex == -1 || mutableItems.value.isNullOrEmpty() || loadingMore
    }

    /** Loads the next batch of sections into [moreItems] unless [isLoadComplete] says no. */
    fun loadMore() {
        if (isLoadComplete()) return
        loadingMore = true
        viewModelScope.launch { LoadMoreCoroutine(this, this@DiscoverHomeViewModel).run() }
    }

    fun loadInit() {
        // Prevents a second initial load from starting while one is still running.
        if (mutableLoading.value == true) return
        mutableLoading.value = true
        viewModelScope.launch {
            // All three requests run concurrently; the tag result is awaited only so that loading
            // ends after it, and its value is discarded.
            val bannerDeferred = async { DiscoverHelper.getConfig() }
            val sectionsDeferred = async {
                withContext(Dispatchers.IO) {
                    MixPageSectionsByTitleFunction(requestLimit)()
                }
            }
            val tagDeferred = async { DiscoverHelper.getTagConfig() }

            val config = bannerDeferred.await()
            val sections = sectionsDeferred.await()
            tagDeferred.await()
            // On an empty section list, items and the banner config keep their old values and only
            // the empty flag is raised.
            if (sections.isEmpty()) {
                mutableEmpty.value = true
                mutableLoading.value = false
                return@launch
            }

            sectionItems.clear()
            sectionItems.addAll(sections)
            pageIndex = 0

            // Example: with 5 sections, sections 0 to 2 load here and pageIndex becomes 3;
            // loadMore then loads 3 and 4, and 6 >= 5 sets pageIndex to -1.
            val size = minOf(batchSize, sectionItems.size)
            val deferredPages = ArrayList<Deferred<DiscoverPageItem?>>()
            for (i in 0 until size) {
                sectionItems.getOrNull(i)?.let { section ->
                    deferredPages.add(async { loadSection(section) })
                }
            }
            // Sections without a key or without results drop out, and the rest keep the section
            // order.
            val loaded = deferredPages.awaitAll().filterNotNull()
            if (loaded.isEmpty()) {
                mutableEmpty.value = true
            } else {
                pageIndex += batchSize
                if (pageIndex >= sectionItems.size) {
                    pageIndex = -1
                }
                mutableItems.value = loaded
                // The banner config is published only if at least one section produced data.
                mutableBannerConfig.value = config
            }
            mutableLoading.value = false
        }
    }

    /**
     * Returns null when the first item has no key or the keyed request returns an empty list; a
     * missing title becomes "".
     */
    internal suspend fun loadSection(section: PageSectionItem): DiscoverPageItem? {
        val firstItem = section.items?.firstOrNull()
        val title = section.title ?: ""
        val key = firstItem?.key
        if (key.isNullOrEmpty()) {
            return null
        }
        val funs = withContext(Dispatchers.IO) {
            MixPageSectionsByKeyFunction(key, requestLimit)()
        }
        if (funs.isNotEmpty()) {
            return DiscoverPageItem(title, key, section.layout, funs)
        }
        return null
    }

    /** Reads the page the screen was opened from (its page name, else its source) and the "enter_type" extra. */
    fun init(intent: Intent?) {
        pageName = IntentExtras.getPageName(intent, IntentExtras.getSource(intent, ""))
        enterType = intent?.getStringExtra("enter_type") ?: ""
    }

    fun trackPageEvent() {
        val trackSpec = TrackSpec().apply {
            pageName = this@DiscoverHomeViewModel.pageName
            putExtra("enter_type", enterType)
        }
        logEvent("discover_category_page", "show", trackSpec)
    }

    fun createBannerTrackSpec(item: HomeBannerItem): TrackSpec {
        return TrackSpec().apply {
            // An empty banner type is tracked as "0".
            type = item.type.ifEmpty { "0" }
            title = item.title
            pageName = this@DiscoverHomeViewModel.pageName
            putExtra("enter_type", enterType)
        }
    }

    fun trackBannerShown(item: HomeBannerItem) {
        if (shownBanners[item.bannerKey] == true) return
        shownBanners[item.bannerKey] = true
        val track = createBannerTrackSpec(item)
        logEvent("discover_category_banner", "show", track)
    }
}
