/*
 * Drives a category-tabbed content panel: a tab indicator on top and a ViewPager with one page per
 * category, each page filling its list from the model. onData wires both adapters and listeners,
 * binds the model, shows loading and starts the category fetch. onFetchCategoryFinish copies the
 * result into the shared categories list and both adapters, then picks the starting page.
 * Selecting a page loads that category's items into the page view, found by its tag. If that view
 * does not exist yet, pendingPosition defers the load to instantiateItem. onRecycle undoes the
 * EventBus registration and model binding made in onData, so the two must be called in pairs.
 */
package zenretix

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.inputmethod.keyboard.ui.model.`fun`.FunCategoryModel
import com.bralerix.inputmethod.keyboard.ui.model.`fun`.FunContentModel
import com.bralerix.inputmethod.keyboard.ui.model.`fun`.FunItemModel
import com.bralerix.inputmethod.keyboard.ui.view.`fun`.FunContainerView
import com.bralerix.inputmethod.keyboard.ui.view.`fun`.content.FunContentPageView
import com.bralerix.inputmethod.keyboard.ui.view.`fun`.content.FunContentView
import com.bralerix.inputmethod.keyboard.views.ErrorView
import com.bralerix.widget.AutoMoreRecyclerView
import com.bralerix.widget.rtlviewpager.NoneScrollViewPager
import com.bralerix.widget.viewpagerindicator.IndicatorAdapter
import com.bralerix.widget.viewpagerindicator.RecyclerViewIndicator
import app.event.MessageEvent
import ralledex.FunContentModelImpl
import app.keyboard.ui.FunItemViews
import app.view.BindableHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.provider.CategoryStore

class FunContentPresenter : BindableHolder(), FunContainerView.FunPageHolder,
    FunContentModel.OnFetchCategoriesFinishListener, ViewPager.OnPageChangeListener,
    ErrorView.OnRetryListener, RecyclerViewIndicator.OnTabSelectedListener {
    /**
     * These references are filled from the finder in onData and stay null before it, which is why
     * every use goes through a safe call.
     */
    private var context: Context? = null
    private var contentView: FunContentView? = null
    private var viewPager: NoneScrollViewPager? = null
    private var tabIndicator: RecyclerViewIndicator? = null
    private var contentModel: FunContentModel? = null
    /**
     * Set by selectPage just before the pager moves and cleared in onPageSelected; instantiateItem
     * reads it to decide whether a page it creates ahead of time should show loading.
     */
    private var userSelecting = false

    /**
     * The pager adapter keeps its own category list, refilled from categories on each successful
     * fetch, so positions in both lists line up.
     */
    private val pagerAdapter = CategoryPagerAdapter()
    /**
     * Position-indexed list shared by the pager, the item loads and the tag lookups; a successful
     * fetch replaces it as a whole.
     */
    private val categories = ArrayList<FunCategoryModel>()
    /**
     * -1 means no page has been chosen yet; onFetchCategoryFinish then picks a default.
     */
    private var selectedIndex = -1
    private val indicatorAdapter = CategoryIndicatorAdapter()

    // Page selected before its view was created; its items are loaded once the page is instantiated
    private var pendingPosition = -1

    override fun onData(data: Any?) {
        context = finder.context
        // EventBus rejects a second registration of the same subscriber, so onData must not run
        // again before onRecycle.
        EventBus.getDefault().register(this)
        contentModel = data as? FunContentModel
        contentView = finder.view as? FunContentView
        viewPager = finder.find(R.id.fun_content_view_pager).view as? NoneScrollViewPager
        tabIndicator = finder.find(R.id.fun_content_tab).view as? RecyclerViewIndicator
        tabIndicator?.let {
            it.setAdapter(indicatorAdapter)
            it.setListener(this)
        }
        viewPager?.apply {
            adapter = pagerAdapter
            setScroll(true)
            // ViewPager raises limits below 1 to 1, so the neighbouring pages are still
            // instantiated ahead of time.
            offscreenPageLimit = 0
            addOnPageChangeListener(this@FunContentPresenter)
        }
        contentModel?.bind()
        contentView?.showLoading()
        // The result comes back through onFetchCategoryFinish or onFetchCategoryError on this
        // presenter.
        contentModel?.fetchCategories(this)
    }

    override fun onRecycle() {
        contentModel?.let {
            // The pending category fetch is cancelled before the model is unbound.
            it.cancelFetchCategories()
            it.unbind()
        }
        EventBus.getDefault().unregister(this)
        viewPager?.removeOnPageChangeListener(this)
    }

    private fun loadItems(position: Int, pageView: FunContentPageView?) {
        if (pageView == null || position >= categories.size) return
        categories.getOrNull(position).let { category ->
            pageView.showLoading()
            // The category key becomes the page's tag so findPageView and the findViewWithTag
            // calls can locate this page later.
            pageView.tag = category?.key
            // The listener carries the position and the page view, so the result is applied to the
            // page that asked for it.
            contentModel?.fetchItems(category, CategoryItemsListener(position, pageView, this))
        }
    }

    private fun findPageView(position: Int): FunContentPageView? {
        // Returns null for an out-of-range position or when no page with that category's key is
        // currently attached; a view found by key is cast to FunContentPageView.
        if (viewPager == null || position < 0 || position >= categories.size) return null
        categories.getOrNull(position)?.key?.let { key ->
            viewPager?.findViewWithTag<View>(key)?.let {
                return it as FunContentPageView
            }
        }
        return null
    }

    override fun onRestoreState(extraData: Bundle?) {
        contentModel?.eventSender?.reportShow()
        // Runs only when a selection exists and categories have loaded; an index left out of range
        // after the list changed, e.g. 5 with 3 categories, falls back to 0.
        if (selectedIndex != -1 && categories.isNotEmpty()) {
            if (selectedIndex >= categories.size || selectedIndex < 0) {
                selectedIndex = 0
            }
            viewPager?.currentItem = selectedIndex
            tabIndicator?.setCurrentItem(selectedIndex)
            val key = categories.getOrNull(selectedIndex)?.key
            // The page is reloaded only if its view is already attached; otherwise onPageSelected
            // or instantiateItem takes care of it.
            val pageView = viewPager?.findViewWithTag<View>(key)
            if (pageView != null && pageView is FunContentPageView) {
                loadItems(selectedIndex, pageView)
            }
        }
    }

    override fun selectPage(position: Int) {
        userSelecting = true
        viewPager?.currentItem = position
    }

    /**
     * Retry restarts the whole category fetch, not a single page.
     */
    override fun onRetry(errorView: ErrorView?) {
        contentView?.showLoading()
        contentModel?.fetchCategories(this)
    }

    override fun onFetchCategoryError() {
        contentView?.showError(this)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onFetchCategoryFinish(categories: List<FunCategoryModel>?) {
        val funCategories = this.categories
        // An empty or null result shows the empty state and leaves the previous categories and
        // adapter contents in place, but the selection below is still applied.
        if (categories.isNullOrEmpty()) {
            contentView?.showEmpty()
        } else {
            contentView?.showContent()
            indicatorAdapter.setList(categories)
            funCategories.clear()
            funCategories.addAll(categories)
            // With a single category the selection is reset so the default below resolves to 0.
            if (funCategories.size == 1) {
                selectedIndex = -1
            }
            pagerAdapter.apply {
                if (categories.isNotEmpty()) {
                    items.clear()
                    items.addAll(funCategories)
                    notifyDataSetChanged()
                }
            }

        }
        if (selectedIndex == -1) {
            // With a recent page supported and more than one category the second tab opens first:
            // 3 categories give index 1, 1 category gives 0.
            selectedIndex = if (contentModel?.isSupportRecentPage() == true && funCategories.size > 1) {
                1
            } else {
                0
            }
        }
        viewPager?.currentItem = selectedIndex
        tabIndicator?.apply {
            setCurrentItem(selectedIndex)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(eventMsg: MessageEvent) {
        // Only events of type 59 are handled, and only when the model is a FunContentModelImpl
        // whose contentType equals the event's Int payload.
        if (eventMsg.type == 59) {
            val presenter = contentModel
            if (presenter !is FunContentModelImpl) return
            val contentType = eventMsg.payload as? Int ?: return
            if (presenter.contentType != contentType) return
            // Falls back to the stored selection when there is no pager.
            val position = viewPager?.currentItem ?: selectedIndex
            val pageView = findPageView(position) ?: return
            val dataList = pageView.dataList
            // The shared CategoryStore.funItems list is replaced with the current page's data, or
            // emptied when the page has none.
            val items = CategoryStore.funItems
            if (dataList.isNullOrEmpty()) {
                items.clear()
            } else {
                items.clear()
                items.addAll(dataList)
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        contentModel?.eventSender?.reportPageSelected(categories[position].key)
        userSelecting = false
        if (selectedIndex != -1 && selectedIndex != position) {
            contentModel?.eventSender
        }
        // The selection is recorded before the page lookup so instantiateItem and later restores
        // see the new index.
        selectedIndex = position
        indicatorAdapter.setSelectedPosition(selectedIndex)
        tabIndicator?.setCurrentItem(selectedIndex)
        val pageView = viewPager?.findViewWithTag<View>(categories.getOrNull(position)?.key)
        // The page has not been instantiated yet; its position is remembered and instantiateItem
        // starts the load when it creates that page.
        if (pageView == null && contentModel is FunContentModelImpl) {
            pendingPosition = selectedIndex
            return
        }
        // With FunContentModelImpl every selection refetches the page's items; with other models
        // the existing content is only refreshed.
        if (pageView is FunContentPageView) {
            if (contentModel is FunContentModelImpl) {
                val presenter = this
                presenter.loadItems(selectedIndex, pageView)
                return
            }
            pageView.refreshContent()
        }
    }

    override fun onShown() {
        if (selectedIndex != -1) {
            contentModel?.eventSender
        }
        contentModel?.eventSender
    }

    private inner class CategoryPagerAdapter : PagerAdapter() {
        val items = ArrayList<FunCategoryModel>()

        override fun getCount(): Int {
            return items.size
        }

        override fun isViewFromObject(view: View, any: Any): Boolean {
            // instantiateItem returns the page view itself as the key, so identity comparison
            // suffices.
            return view === any
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = LayoutInflater.from(context).inflate(R.layout.fun_content_page_view,
                viewPager, false).apply {
                if (this is FunContentPageView) {
                    // Pages built ahead of time show loading unless they are the selected page or
                    // the user is switching tabs.
                    if (selectedIndex != position && !userSelecting) {
                        showLoading()
                    }
                    items.getOrNull(position)?.let { category ->
                        setRecyclerViewAdapter(category.itemAdapter)
                        setRecyclerViewEdge(category.itemListPageEdge)
                        if (category.enableLoadMore) {
                            setLoadMoreListener(LoadMoreListener())
                        }
                        // The tag is what findPageView and onPageSelected search for.
                        tag = category.key
                    }
                    // Completes the load deferred by onPageSelected and clears the marker so it
                    // runs once.
                    if (contentModel is FunContentModelImpl && pendingPosition == position) {
                        pendingPosition = -1
                        loadItems(position, this)
                    }
                    container.addView(this)
                }
            }
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
            val pageView = any as View
            if (pageView is FunContentPageView) {
                // The category's item adapter is reused by later instances of this page, so its
                // items are emptied and the removal of the whole range is announced before the
                // view goes; the count is read before clear because the size is 0 afterwards.
                pageView.recyclerAdapter?.let { adapter ->
                    adapter.items?.let { items ->
                        val count = items.size
                        items.clear()
                        adapter.notifyItemRangeRemoved(0, count)
                    }
                }
            }
            container.removeView(pageView)
        }
    }

    private inner class LoadMoreListener : AutoMoreRecyclerView.OnLoadMoreListener {
        override fun onLoadMore() {
            // The current pager position must index a category, otherwise no load-more request is
            // made.
            val current: Int = viewPager?.run {
                if (currentItem < 0 || currentItem >= categories.size) return
                currentItem
            } ?: return
            categories.getOrNull(current)?.apply {
                val pageView = findPageView(current) ?: return
                // Further results are appended to the same page through LoadMoreItemsListener.
                contentModel?.fetchLoadMoreItems(this, LoadMoreItemsListener(pageView))
            }
        }

        override fun canLoadMore(): Boolean {
            val current: Int? = viewPager?.currentItem
            val category = if (current != null && current in categories.indices) categories.getOrNull(current) else null
            // Without a model this reports false, so no load-more is attempted.
            return contentModel?.isContinueLoadMore(category) == true
        }
    }

    /**
     * Nested rather than inner, so the presenter is passed in explicitly and used for its
     * categories list.
     */
    private class CategoryItemsListener(
        val position: Int,
        val view: FunContentPageView,
        val presenter: FunContentPresenter
    ) : FunContentModel.OnItemFetchedListener {

        override fun onFetchError() {
            view.showError(RetryListener(position, view, presenter))
        }

        /**
         * The data and a layout manager chosen by the category for this list are applied before
         * refreshing; an empty list then still switches the page to its empty state.
         */
        override fun onFetchFinish(itemList: MutableList<FunItemModel>) {
            view.apply {
                showContent()
                setDataList(itemList)
                val category = presenter.categories.getOrNull(position)
                val layoutManager = category?.getLayoutManager(context, itemList)
                setRecyclerViewLayoutManager(layoutManager)
                refreshContent()
                if (itemList.isEmpty()) {
                    showEmpty()
                }
            }
        }

        override fun onResultEmpty(hadMore: Boolean, loadMoreCount: Int) {
            view.apply {
                // hadMore selects the empty-result state that takes loadMoreCount; otherwise the
                // plain empty state is shown.
                if (hadMore) {
                    showEmptyResult(loadMoreCount)
                } else {
                    showEmpty()
                }
            }
        }
    }

    /**
     * Load-more results only append items; an error or empty result just ends the loading state
     * and leaves existing items.
     */
    private class LoadMoreItemsListener(val view: FunContentPageView) : FunContentModel.OnItemFetchedListener {
        override fun onFetchError() {
            view.finishLoadMore()
        }

        override fun onFetchFinish(itemList: MutableList<FunItemModel>) {
            view.appendItems(itemList)
        }

        override fun onResultEmpty(hadMore: Boolean, loadMoreCount: Int) {
            view.finishLoadMore()
        }
    }

    private class RetryListener(
        val position: Int,
        val pageView: FunContentPageView,
        val presenter: FunContentPresenter
    ) :
        ErrorView.OnRetryListener {
        override fun onRetry(errorView: ErrorView?) {
            // Retry repeats the item fetch for the same position and page view.
            presenter.loadItems(position, pageView)
        }
    }

    /**
     * Each tab is a bare FrameLayout whose child is rebuilt on every bind, with
     * FunItemViews.createCategoryItem called with true for the selected tab and false otherwise.
     */
    private inner class CategoryIndicatorAdapter : IndicatorAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return IndicatorAdapter.TabViewHolder(FrameLayout(parent.context))
        }

        override fun bindSelectedTab(holder: IndicatorAdapter.TabViewHolder, position: Int) {
            holder.container?.let { container ->
                val category = mList.getOrNull(position) as FunCategoryModel?
                contentModel?.funType
                val layout = FunItemViews.createCategoryItem(context, category, true)
                // Holders are reused, so old children are removed before the new layout is added;
                // a null layout leaves the tab empty.
                container.removeAllViews()
                if (layout != null) {
                    container.addView(layout)
                }
            }
        }

        override fun getItem(position: Int): FunCategoryModel? {
            return mList.getOrNull(position) as FunCategoryModel?
        }

        override fun bindUnselectedTab(holder: IndicatorAdapter.TabViewHolder, position: Int) {
            holder.container?.let { container ->
                val category = mList.getOrNull(position) as FunCategoryModel?
                contentModel?.funType
                val layout = FunItemViews.createCategoryItem(context, category, false)
                container.removeAllViews()
                if (layout != null) {
                    container.addView(layout)
                }
            }
        }
    }
}
