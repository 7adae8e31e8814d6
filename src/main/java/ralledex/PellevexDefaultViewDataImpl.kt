/*
 * Loads pages of media for keyboard categories and turns them into item models that share one
 * click handler. fetchItems starts a category fresh and fetchLoadMoreItems asks for its next page.
 * Both go through fetchPage, which picks the recent, trending or search call by the category key.
 * Results are split into chunks off the caller's thread and wrapped as one FunItemModel per chunk.
 * Paging state lives in paramsByKey, one LoadParams per key, so fetchItems has to run for a key
 * before fetchLoadMoreItems or canLoadMore report more pages. Clicking an item starts a share and
 * logs a tracking event.
 */
package ralledex

import android.content.Context
import android.util.Log
import android.view.View
import app.api.DisplayState
import app.api.Size2
import app.keyboard.ui.KeyboardLayoutHelper
import app.pellevex.share.PellevexShareCompat
import app.pellevex.share.PellevexShareItem
import app.media2.ExperimentFlags
import app.provider.CategoryStore
import app.remoteconfig.getEmojiOrder
import util.DensityUtils
import com.bralerix.inputmethod.keyboard.ui.model.`fun`.FunCategoryModel
import com.bralerix.inputmethod.keyboard.ui.model.`fun`.FunContentModel
import com.bralerix.inputmethod.keyboard.ui.model.`fun`.FunItemModel
import com.bralerix.pellevex.data.model.MediaData
import com.bralerix.pellevex.data.model.MediaItemUIModel
import com.bralerix.plugin.track.TrackSpec
import pellevex.data.PellevexRepository
import pellevex.data.MediaType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import masonry.AdSizeParams
import masonry.BuildItemsTask
import track.logEvent
import track.setSource

class PellevexDefaultViewDataImpl(
    private val mediaTypeId: Int,
    private val scope: CoroutineScope,
) {
    companion object

    /**
     * Paging state for one category key: whether another page exists and which page to request
     * next, starting at 1.
     */
    data class LoadParams(
        var hasCanLoadMore: Boolean,
        var requestPage: Int = 1,
    ) {
        // Set while a load-more request is running, so that requests do not overlap.
        var loading: Boolean = false
    }

    var loadJob: Job? = null
    /**
     * Shared by canLoadMore, fetchItems and fetchLoadMoreItems and keyed by the category key, so
     * two category models with the same key share one entry.
     */
    val paramsByKey = mutableMapOf<String, LoadParams>()
    private val itemClickListener: FunItemModel.OnItemClickListener = ItemClickListener()

    /**
     * Maps the constructor id to a media type: 2 is clip, 3 is sticker, 4 is ad, and any other
     * value, such as 0 or 1, is gif.
     */
    fun getMediaType2(): MediaType = when (mediaTypeId) {
        2 -> MediaType.CLIP
        3 -> MediaType.STICKER
        4 -> MediaType.AD
        else -> MediaType.GIF
    }

    /**
     * False for a null model, an empty key or a key with no entry yet; true only after a fetch
     * reported a next page.
     */
    fun canLoadMore(categoryModel: FunCategoryModel?): Boolean {
        val key = categoryModel?.getKey().orEmpty()
        if (key.isEmpty()) return false
        val loadParams: LoadParams? = paramsByKey[key]
        return loadParams?.hasCanLoadMore == true
    }

    private suspend fun fetchPage(
        categoryModel: FunCategoryModel,
        loadParamsVar: LoadParams,
    ): Result<MediaData>? {
        // The keyboard size is written to the display state in dp before every request, even when
        // the key then proves empty. The container height is used when it is positive, otherwise
        // the keyboard height.
        val displayState = CategoryStore.fetcherLazy.value as DisplayState
        displayState.size = Size2(
            DensityUtils.pxToDp(KeyboardLayoutHelper.getKeyboardWidth()),
            DensityUtils.pxToDp(
                (KeyboardLayoutHelper.getKeyboardContainer()?.height ?: 0)
                    .takeIf { it > 0 } ?: KeyboardLayoutHelper.getKeyboardHeight()
            )
        )

        val key = categoryModel.getKey() ?: return null
        if (key.isEmpty()) return null

        val api = CategoryStore.apiLazy.value as PellevexRepository
        val mediaType = getMediaType2()
        // "recent" and "trending" have their own calls and any other key is sent as a search
        // query, each at the page held in the params.
        val result: Result<MediaData> = when (key) {
            "recent" -> api.getRecent(mediaType, loadParamsVar.requestPage)
            "trending" -> api.getTrending(mediaType, loadParamsVar.requestPage)
            else -> api.search(mediaType, key, loadParamsVar.requestPage)
        }
        return result
    }

    private suspend fun buildMediaItems(data: MediaData): List<List<MediaItemUIModel>> {
        val adSize = AdSizeParams(data.itemMinWidth, data.adMaxResizePercentage)
        // The chunking runs on the Default dispatcher so that the calling coroutine's thread is
        // not held by it.
        return withContext(Dispatchers.Default) {
            BuildItemsTask(
                adSize = adSize,
                mediaItems = data.mediaItems,
                mediaTypeId = mediaTypeId,
            )
        }
    }

    private fun toFunItems(
        categoryModel: FunCategoryModel,
        mediaChunks: List<List<MediaItemUIModel>>,
    ): ArrayList<FunItemModel> {
        val items = ArrayList<FunItemModel>()
        // One FunItemModel per chunk, in chunk order, all sharing the single click listener.
        mediaChunks.forEach { chunk ->
            items += FunItemModel.Builder(categoryModel, 20)
                .setPellevexItems(chunk)
                .setOnItemClickListener(itemClickListener)
                .build()
        }
        return items
    }

    fun fetchItems(
        categoryModel: FunCategoryModel?,
        listener: FunContentModel.OnItemFetchedListener?,
    ) {
        if (categoryModel == null) {
            listener?.onResultEmpty("recent" == null, 1)
            return
        }

        val key = categoryModel.getKey().orEmpty()
        val isRecent = key == "recent"
        if (key.isEmpty()) {
            listener?.onResultEmpty(isRecent, 1)
            return
        }

        scope.launch {
            // A fresh LoadParams replaces any existing entry, so a new fetch always restarts at
            // page 1 with no load-more marked as running.
            val loadParamsVar = LoadParams(hasCanLoadMore = false)
            paramsByKey[key] = loadParamsVar

            val result = fetchPage(categoryModel, loadParamsVar)
            val data = result?.getOrNull()
            // A failed request and a page with no items are both reported as empty, and the entry
            // is left with hasCanLoadMore false.
            if (data == null || data.mediaItems.isEmpty()) {
                listener?.onResultEmpty(isRecent, 1)
                return@launch
            }

            // Each call updates only its own LoadParams, because another fetchItems call for the
            // same key may have replaced the entry meanwhile. The entry is stored again only if the
            // key was removed.
            val updatedParams = loadParamsVar
                .also { paramsByKey.getOrPut(key) { it } }
            updatedParams.hasCanLoadMore = data.hasNext
            // requestPage advances only when the response has a next page. For example, page 1
            // with hasNext true leaves 2 for the next load-more; with hasNext false it stays 1 and
            // load-more is refused.
            if (updatedParams.hasCanLoadMore) {
                updatedParams.requestPage++
            }

            val mediaChunks = buildMediaItems(data)
            if (mediaChunks.isEmpty()) {
                listener?.onResultEmpty(isRecent, 1)
                return@launch
            }

            val funItems = toFunItems(categoryModel, mediaChunks)
            listener?.onFetchFinish(funItems)
        }
    }

    fun fetchLoadMoreItems(
        categoryModel: FunCategoryModel,
        listener: FunContentModel.OnItemFetchedListener,
    ) {
        val key = categoryModel.getKey().orEmpty()
        val isRecent = key == "recent"
        if (key.isEmpty()) {
            listener.onResultEmpty(isRecent, 1)
            return
        }

        // A key that was never fetched gets a stopped entry, so it reports empty instead of
        // fetching.
        val loadParamsVar = paramsByKey.getOrPut(key) { LoadParams(hasCanLoadMore = false) }
        if (!loadParamsVar.hasCanLoadMore) {
            listener.onResultEmpty(isRecent, 1)
            return
        }
        // If a request is already running for this key, the call returns without any listener
        // callback.
        if (loadParamsVar.loading) return

        // The flag is set before launching, so a second call made before the coroutine runs sees
        // it. It is cleared on both the empty path and the success path.
        loadParamsVar.loading = true
        scope.launch {
            val result = fetchPage(categoryModel, loadParamsVar)
            val data = result?.getOrNull()
            if (data == null || data.mediaItems.isEmpty()) {
                listener.onResultEmpty(isRecent, 1)
                loadParamsVar.loading = false
                // An empty or failed page stops paging for this key until fetchItems creates new
                // params.
                loadParamsVar.hasCanLoadMore = false
                return@launch
            }

            // The flag is cleared before the chunks are built, so another load-more may start
            // while this page is still being turned into items.
            loadParamsVar.loading = false
            loadParamsVar.hasCanLoadMore = data.hasNext
            if (loadParamsVar.hasCanLoadMore) {
                loadParamsVar.requestPage++
            }

            val mediaChunks = buildMediaItems(data)
            if (mediaChunks.isEmpty()) {
                listener.onResultEmpty(isRecent, 1)
                return@launch
            }

            listener.onFetchFinish(toFunItems(categoryModel, mediaChunks))
        }
    }

    /**
     * One instance serves every item built in toFunItems.
     */
    private inner class ItemClickListener : FunItemModel.OnItemClickListener {
        override fun onItemClick(
            view: View?,
            position: Int,
            model: FunItemModel?,
        ) {
            val context: Context? = view?.context
            if (context == null || model == null) {
                Log.w("Pellevex", "PellevexViewDataImpl onItemClick: context or item is null")
                return
            }

            val pellevexItems = model.getPellevexItems()
            // position indexes the model's own item list. An index outside that list, or a null
            // list, is logged and the click is ignored.
            val mediaItemUIModel = pellevexItems?.getOrNull(position)
            if (mediaItemUIModel == null) {
                ExperimentFlags.logWithValue(
                    position,
                    "PellevexViewDataImpl onItemClick: uiModel is null for position: ",
                    "Pellevex",
                )
                return
            }

            // The share runs in a coroutine, so the tracking below is logged without waiting for
            // the share.
            scope.launch {
                val media = mediaItemUIModel.mediaItem
                val shareItem = PellevexShareItem.DefaultItemFactory()
                    .item
                    .apply {
                        mediaType = getMediaType2()
                        this.media = media
                        // The category key is passed as the question: search clicks carry the
                        // search term, and recent or trending clicks carry that key.
                        question = model.getCategoryModel().getKey().orEmpty()
                    }
                PellevexShareCompat.launchShare(context, shareItem)
            }

            val mediaType = mediaItemUIModel.mediaItem.mediaType
            val trackSpec = TrackSpec().apply {
                key = mediaItemUIModel.mediaItem.id
                title = mediaItemUIModel.mediaItem.title.orEmpty()
                setSource(
                    when (mediaType) {
                        MediaType.GIF -> "gif"
                        MediaType.STICKER -> "sticker"
                        MediaType.CLIP -> "clip"
                        MediaType.AD -> "ad"
                    }
                )
                putExtra("status", getEmojiOrder())
            }
            // An item with source 1 is logged as search_click and any other value as gif_click,
            // whatever its media type.
            if (mediaItemUIModel.source == 1) {
                logEvent("pellevex", "search_click", trackSpec)
            } else {
                logEvent("pellevex", "gif_click", trackSpec)
            }
        }

        override fun onItemLongClick(
            view: View?,
            position: Int,
            model: FunItemModel?,
        ): Boolean {
            // Always returns false and does nothing else.
            return false
        }
    }
}
