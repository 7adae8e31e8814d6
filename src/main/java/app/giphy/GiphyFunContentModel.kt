/*
 * Supplies GIPHY-style categories to the keyboard's fun panel and answers load-more queries from a
 * shared fetch state. That state is created lazily on first access, with the cache mode as its id
 * and an IO-dispatched scope. fetchCategories launches its work in that scope and keeps the job
 * for cancelFetchCategories. bind, unbind and fetchCategories each clear the cache, so right
 * afterwards isContinueLoadMore reports false for every key.
 */
package app.giphy

import android.graphics.Color
import android.graphics.PorterDuff
import app.bootstrap.AppContextHolder
import app.config.ColorCompat
import sender.EventSender
import app.giphy.data.GiphyCategoryRepository
import app.giphy.data.RecentSets
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.inputmethod.keyboard.ui.model.`fun`.FunCategoryModel
import com.bralerix.inputmethod.keyboard.ui.model.`fun`.FunContentModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GiphyFunContentModel : FunContentModel() {
    /**
     * Fixed at 1, so unbind only takes its first branch and the state's cache id is 1.
     */
    private val cacheMode = 1

    private val stateHolder = lazy { GiphyFetchState(cacheMode, CoroutineScope(Dispatchers.IO)) }

    private val state: GiphyFetchState
        get() = stateHolder.value

    private val eventSender = GiphyEventSender()

    override fun getEventSender(): EventSender? = eventSender

    override fun bind() {
        state.cache.clear()
    }

    override fun unbind() {
        state.cache.clear()
        // Clears only the RecentSets set that matches the cache mode; any mode outside 1 to 3
        // clears all three.
        when (cacheMode) {
            1 -> RecentSets.first.clear()
            2 -> RecentSets.second.clear()
            3 -> RecentSets.third.clear()
            else -> {
                RecentSets.first.clear()
                RecentSets.second.clear()
                RecentSets.third.clear()
            }
        }
    }

    override fun fetchCategories(listener: OnFetchCategoriesFinishListener?) {
        state.cache.clear()
        // The job is stored so it can be cancelled; listener callbacks run on an IO dispatcher
        // thread, not the main thread.
        state.job = state.scope.launch {
            val categories = ArrayList<FunCategoryModel>()
            val giphyCategories = GiphyCategoryRepository.fetchCategories(state.cacheId)
            // An empty result reports an error and leaves the coroutine without calling
            // onFetchCategoryFinish.
            if (giphyCategories.isEmpty()) {
                listener?.onFetchCategoryError()
                return@launch
            }
            val selectColor = ColorCompat.getColor(AppContextHolder.instance.context, R.color.giphy_kb_select_color)
            for (category in giphyCategories) {
                // Each category becomes a linear, load-more-enabled entry keyed by its title, with
                // its url as resource data, a white SRC_IN color filter and the select color as
                // its selected filter.
                categories += FunCategoryModel.Builder(FunCategoryModel.PresentType.GIPHY_STYLE)
                    .setKey(category.title)
                    .setResData(category.url)
                    .setItemLayoutManager(FunCategoryModel.ItemLayoutManager.LINEAR)
                    .setEnableLoadMore(true)
                    .setColorFilter(Color.WHITE)
                    .setSelectColorFilter(selectColor)
                    .setColorFilterMode(PorterDuff.Mode.SRC_IN)
                    .build()
            }
            listener?.onFetchCategoryFinish(categories)
        }
    }

    override fun cancelFetchCategories() {
        // Does nothing when no fetch has been launched, since job is still null.
        state.job?.cancel(null)
    }


    override fun fetchItems(
        category: FunCategoryModel?,
        listener: OnItemFetchedListener?,
    ) {
        state // initializes the lazy fetch state

        if (category == null) {
            listener?.onResultEmpty(null == "recent", 2)
            return
        }

        val key = category.key ?: ""
        val isRecent = key == "recent"

        if (key.isEmpty()) {
            listener?.onResultEmpty(isRecent, 2)
            return
        }
    }

    override fun fetchLoadMoreItems(
        categoryModel: FunCategoryModel,
        listener: OnItemFetchedListener,
    ) {
        super.fetchLoadMoreItems(categoryModel, listener)
        state // initializes the lazy fetch state
    }

    override fun fetchRecentData(
        category: FunCategoryModel?,
        listener: OnItemFetchedListener?
    ) {
        state // initializes the lazy fetch state
    }

    override fun isContinueLoadMore(category: FunCategoryModel?): Boolean {
        return state.isContinueLoadMore(category?.key)
    }

    override fun cancelFetchItems() {
        state // initializes the lazy fetch state
    }

    companion object
}
