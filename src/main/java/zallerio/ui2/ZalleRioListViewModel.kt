/*
 * Loads pages of resource items into LiveData for a list screen and mixes native ad placeholders
 * into them. loadInitial sets the ad spacing from the screen width, fetches the first category if
 * no key is set, then calls getItems and addAdItems on viewModelScope. getItems moves offset
 * forward and marks which items are already added. adCounter and adsInserted are fields and are
 * never reset, so ad placement continues across every list passed to addAdItems. Failures go to
 * ExceptionHandler, which clears loading and shows the error state only when no items are shown
 * yet.
 */
package zallerio.ui2

import ad.control.BaseFeedAdStrategy
import ads.request.LoadParams
import valtara.placement.FeedAdUnits
import valtara.unit.ViewAdUnit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.bootstrap.AppContextHolder
import app.data.remote.DatasetRemoteDataSource
import app.fragment.AdCountHelper
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.zallerio.model.ZalleRioResourceItem
import com.bralerix.zallerio.model.toZalleRioResourceItemList
import com.bralerix.data.model.Item
import com.bralerix.data.model.NativeAdItem
import com.bralerix.utils.app.DimenUtils
import com.bralerix.utils.app.ScreenUtils
import zallerio.ZalleRioManager
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class ZalleRioListViewModel : BaseFeedAdStrategy() {

    /**
     * Start of the next page. getItems copies it from the response, or sets it to -1 when the page
     * is empty or the response is null.
     */
    var offset: Int = 0
    var hasMore: Boolean = false
    private var adCounter = 0
    private var adsInserted = 0

    private val itemsData = MutableLiveData<List<Item>>()
    val items: LiveData<List<Item>> = itemsData

    val loadMoreData = MutableLiveData<List<Item>>()
    val loadMore: LiveData<List<Item>> = loadMoreData

    private val loadingData = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingData

    private val emptyData = MutableLiveData<Boolean>()
    val empty: LiveData<Boolean> = emptyData

    private val errorsData = MutableLiveData<Boolean>()
    /** True once a load fails while nothing is shown yet; the page then shows its error state. */
    val errors: LiveData<Boolean> = errorsData

    /** The category name loadInitial fetched when none was passed; the list page re-syncs on it. */
    val categoryRefresh = MutableLiveData<String>()

    /**
     * Items between ads after the first one. loadInitial never sets it below 10.
     */
    private var adInterval = 10
    var categoryKey: String = ""
    var categoryName: String = ""

    companion object {
        private const val PAGE_SIZE = 20
    }

    val exceptionHandler: CoroutineExceptionHandler = ExceptionHandler()

    override fun getAdUnit(): ViewAdUnit {
        return FeedAdUnits.zalleRio
    }

    override fun createAdSizeConfig(): LoadParams {
        val context = AppContextHolder.instance.context
        val margin = context.resources.getDimensionPixelSize(R.dimen.font_item_margin_space_size)
        // The margin is counted twice, once for each side of the banner.
        val width = margin * 2
        return LoadParams.ofBannerMargin(width)
    }

    fun loadInitial() {
        AppContextHolder.instance.context?.let { context ->
            val screenWidth = ScreenUtils.getScreenWidth(context) - DimenUtils.dp2px(context, 136.0F)
            val eachWidth = DimenUtils.dp2px(context, 58.0F)
            // Example: a 1080 px screen at density 3 gives 1080 - 408 = 672, and (672 + 180) / 174
            // = 4. That is below 10, so adInterval stays 10.
            val fitCount = (screenWidth + DimenUtils.dp2px(context, 60.0F)) / eachWidth
            adInterval = if (fitCount < 10) {
                10
            } else {
                fitCount
            }
        }
        val currentList = itemsData.value
        // Repeat calls stop here once items are shown, so they do not refetch. adInterval has
        // still been recomputed above.
        if (!currentList.isNullOrEmpty()) return
        loadingData.value = true
        viewModelScope.launch(exceptionHandler) {
            // When no category comes back, the key and name stay empty strings and getItems is
            // still called with the empty key.
            if (categoryKey.isEmpty()) {
                val category = DatasetRemoteDataSource.fetchCategories("zalleRio", "fonts").firstOrNull()
                categoryKey = category?.key ?: ""
                categoryName = category?.name ?: ""
                categoryRefresh.value = categoryName
            }
            val list = getItems()
            val tempList = ArrayList<Item>()
            if (list.isNotEmpty()) {
                tempList.addAll(list)
            }
            when {
                // An empty page sets emptyData and leaves itemsData unset.
                list.isEmpty() -> emptyData.value = true
                else -> itemsData.value = addAdItems(tempList)
            }
            loadingData.value = false
        }
    }

    /**
     * With adInterval 10, ads follow the 2nd, 12th, 22nd and later items. The first ad is always
     * added. Later ads stop once adsInserted reaches AdCountHelper.getAdCount("cool_font"), and
     * the first ad counts toward that cap.
     */
    suspend fun addAdItems(originalList: ArrayList<Item>): List<Item> {
        // An empty input is returned as the same instance and the counters are not touched.
        if (originalList.isEmpty()) return originalList
        val listWithAds = ArrayList<Item>()
        originalList.forEach {
            listWithAds.add(it)
            ++adCounter
            when (adCounter) {
                // the first ad always follows the second item
                in 2..2 -> {
                    listWithAds.add(NativeAdItem(null))
                    ++adsInserted
                }
                else -> {
                    val position = adCounter - 2
                    if (adsInserted < AdCountHelper.getAdCount("cool_font") &&
                        position > 0 &&
                        position % adInterval == 0
                    ) {
                        //加1个广告
                        listWithAds.add(NativeAdItem(null))
                        ++adsInserted
                    }
                }
            }
        }
        return listWithAds
    }

    suspend fun getItems(): List<ZalleRioResourceItem> {
        val resourceData = DatasetRemoteDataSource.fetchZalleRio(offset, PAGE_SIZE, categoryKey)
        val items = resourceData.toZalleRioResourceItemList()
        offset = if (items.isEmpty() || resourceData == null) -1 else resourceData.offset
        return ArrayList<ZalleRioResourceItem>().also { modelItems ->
            ZalleRioManager.getInstance().addedFonts.let { addedFonts ->
                items.forEach {
                    // The added flag is refreshed from the manager's addedFonts on every load, so
                    // a stale flag is overwritten in both directions.
                    it.resource.isAdded = addedFonts.contains(it.resource)
                    modelItems.add(it)
                }
            }
        }
    }

    private inner class ExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        /**
         * Runs on an uncaught failure in the launched load. Items already shown are kept, and the
         * empty and error flags are only raised when there is nothing to show.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            loadingData.value = false
            val currentList = itemsData.value
            if (currentList == null || currentList.isEmpty()) {
                emptyData.value = true
                errorsData.value = true
            }
        }
    }

}
