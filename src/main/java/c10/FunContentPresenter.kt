/*
 * Drives a paged content area: it binds a FunContentModel, fetches its categories, and switches
 * the FunContentView between loading, error, empty and content states. Loaded categories fill both
 * the NoneScrollViewPager and the RecyclerViewIndicator, and currentPosition keeps the two in
 * step. Each page view is tagged with its category key so it can be found again by
 * findViewWithTag. Items are loaded through loadPage and the callback classes, and EventBus
 * messages can unlock scrolling or reload the categories. onData must run first; onRecycle undoes
 * it by cancelling the fetch, unregistering and detaching the adapters.
 */
package c10

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.view.BindableHolder
import app.event.MessageEvent
import app.keyboard.ui.FunItemViews
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.inputmethod.keyboard.ui.model.`fun`.FunCategoryModel
import com.bralerix.inputmethod.keyboard.ui.model.`fun`.FunContentModel
import com.bralerix.inputmethod.keyboard.ui.model.`fun`.FunItemModel
import com.bralerix.inputmethod.keyboard.ui.model.britenix.BritenixModel
import com.bralerix.inputmethod.keyboard.ui.view.`fun`.FunContainerView
import com.bralerix.inputmethod.keyboard.ui.view.`fun`.content.BaseFunContentPageView
import com.bralerix.inputmethod.keyboard.ui.view.`fun`.content.FunContentPageView
import com.bralerix.inputmethod.keyboard.ui.view.`fun`.content.FunContentView
import com.bralerix.inputmethod.keyboard.ui.view.`fun`.content.FunRecentPageView
import com.bralerix.inputmethod.keyboard.views.ErrorView
import com.bralerix.widget.AutoMoreRecyclerView
import com.bralerix.widget.rtlviewpager.NoneScrollViewPager
import com.bralerix.widget.viewpagerindicator.IndicatorAdapter
import com.bralerix.widget.viewpagerindicator.RecyclerViewIndicator
import app.settings.AppSettings
import service.EmojiService
import keyboard.support.ServiceLocator
import keyboard.support.ServiceType
import app.layout.KeyboardLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Presenter of fun page content container.
 */
class FunContentPresenter : BindableHolder(), FunContainerView.FunPageHolder,
    FunContentModel.OnFetchCategoriesFinishListener,
    ViewPager.OnPageChangeListener, ErrorView.RetryListener,
    IndicatorAdapter.OnTabSelectedListener<KeyboardLayout> {
    /**
     * Taken from finder in onData; used to inflate page layouts and build indicator items, so
     * neither adapter can build views before onData has run.
     */
    private var context: Context? = null

    /**
     * The content view.
     */
    private var contentView: FunContentView? = null

    /**
     * Looked up by id in onData; the safe cast leaves them null if the found view has another
     * type, and every later use goes through a safe call.
     */
    private var viewPager: NoneScrollViewPager? = null
    private var tabIndicator: RecyclerViewIndicator? = null

    /**
     * The view pager adapter of content view.
     */
    private var pagerAdapter: CategoryPagerAdapter? = null

    /**
     * The model for fun page.
     */
    private var contentModel: FunContentModel? = null

    /**
     * The loaded categories.
     */
    private val categories = ArrayList<FunCategoryModel>()

    /**
     * Indicate action from click indicator.
     */
    private var fromIndicator = false

    /**
     * The adapter for bottom indicator.
     */
    private var indicatorAdapter: CategoryIndicatorAdapter? = null

    /**
     * The key of the pending category group to show.
     */
    private var pendingGroupKey: String? = null

    /**
     * The current position of category.
     */
    private var currentPosition = -1

    /**
     * Order matters here: the indicator adapter and its listener are set before fetchCategories,
     * so onFetchCategoryFinish can fill them, and loading is shown before the fetch starts. The
     * pager adapter is created now but attached to the pager only once categories arrive.
     */
    override fun onData(data: Any?) {
        context = finder.context
        // onRecycle holds the matching unregister; greenrobot EventBus rejects registering the
        // same subscriber twice, so onData must not run again before onRecycle.
        EventBus.getDefault().register(this)
        // Data of any other type leaves contentModel null, and every model call below becomes a
        // no-op.
        contentModel = data as? FunContentModel?
        contentView = finder.view as? FunContentView?

        viewPager = finder.find(R.id.fun_content_view_pager).view as? NoneScrollViewPager?

        tabIndicator = (finder.find(R.id.fun_content_tab).view) as? RecyclerViewIndicator
        indicatorAdapter = CategoryIndicatorAdapter()
        tabIndicator?.adapter = indicatorAdapter
        indicatorAdapter?.listener = this
        pagerAdapter = CategoryPagerAdapter()
        viewPager?.addOnPageChangeListener(this)
        contentModel?.bind()
        contentView?.showLoading()
        contentModel?.fetchCategories(this)
    }

    /**
     * Cancels a pending category fetch before unbinding the model, then detaches the adapters and
     * the page listener. The presenter's own categories list and currentPosition are left
     * unchanged.
     */
    override fun onRecycle() {
        contentModel?.let {
            it.cancelFetchCategories()
            it.unbind()
        }
        EventBus.getDefault().unregister(this)
        pagerAdapter?.categories?.clear()
        viewPager?.adapter = null
        viewPager?.removeOnPageChangeListener(this)
        tabIndicator?.adapter = null
    }

    /**
     * restore fun content view show.
     */
    override fun restoreState(bundle: Bundle?) {
        // A non-empty "extra_britenix_group_key" is kept as pending; selectPendingGroup applies it
        // now if categories are loaded, otherwise in onFetchCategoryFinish.
        bundle?.let {
            val stringExtra = it.getString("extra_britenix_group_key")
            if (!TextUtils.isEmpty(stringExtra)) {
                pendingGroupKey = stringExtra
            }
        }

        contentModel?.let {
            // The refresh is sent on every restore, even before any category has loaded.
            it.eventSender?.sendRefresh()
        }
        // -1 means no position has been chosen yet, so the pending key waits for
        // onFetchCategoryFinish.
        if (currentPosition == -1 || categories.isEmpty()) {
            return
        }
        // Clamps a stale index: a remembered position 4 with only 3 categories now loaded becomes
        // 0.
        if (currentPosition >= categories.size || currentPosition < 0) {
            currentPosition = 0
        }
        selectPendingGroup()
        // With the emoji service disabled, the view falls back to loading and the pager is not
        // moved; currentPosition keeps any pending-group choice.
        val emojiService = ServiceLocator.get(ServiceType.SERVICE_EMOJI) as EmojiService
        if (!emojiService.isEnabled) {
            contentView?.showLoading()
            return
        }
        viewPager?.currentItem = currentPosition
        tabIndicator?.currentItem = currentPosition

        // Pages are tagged with their category key, so the lookup finds a page only if the pager
        // has already created it; only a FunContentPageView is refreshed here.
        val categoryKey = categories.getOrNull(currentPosition)?.key
        val targetView = viewPager?.findViewWithTag<View>(categoryKey)
        if (targetView != null && targetView is FunContentPageView) {
            // target view is created and attached to viewpager, force to refresh.
            val targetModel = categories[currentPosition]
            contentModel?.refreshItems(
                targetModel,
                CategoryItemCallback(currentPosition, this, targetView)
            )
        }
    }

    /*
     * From ErrorView.RetryListener
     */
    override fun onRetry(view: ErrorView?) {
        // Retry restarts the whole category fetch, replacing the error view with loading first.
        contentView?.showLoading()
        contentModel?.fetchCategories(this)
    }

    /**
     * From OnFetchCategoriesFinishListener
     */
    override fun onFetchCategoryError() {
        // The presenter itself is the retry listener, so a tap on the error view comes back to
        // onRetry.
        contentView?.showError(this)
    }

    /**
     * From OnFetchCategoriesFinishListener
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onFetchCategoryFinish(categoryList: List<FunCategoryModel>?) {
        // A null or empty result shows the empty state and keeps any previously loaded categories.
        if (!categoryList.isNullOrEmpty()) {
            contentView?.showContent()
            // update indicators
            indicatorAdapter?.setItems(categoryList)
            indicatorAdapter?.notifyDataSetChanged()
            categories.clear()
            categories.addAll(categoryList)
            // With a single category the default below is recomputed, and it gives 0 even when a
            // recent page is supported.
            if (categories.size == 1) {
                currentPosition = -1
            }
            // The adapter is attached while empty and then filled, and notifyDataSetChanged makes
            // the pager re-read getCount.
            pagerAdapter?.categories?.clear()
            viewPager?.adapter = pagerAdapter
            pagerAdapter?.let {
                if (categories.isNotEmpty()) {
                    it.categories.clear()
                    it.categories.addAll(categories)
                    it.notifyDataSetChanged()
                }
            }
            pagerAdapter?.notifyDataSetChanged()
        } else {
            contentView?.showEmpty()
        }
        // Default position: with recent support and, say, 4 categories it is 1, skipping page 0,
        // which onPageSelected treats as the recent page; otherwise it is 0.
        if (currentPosition == -1) {
            currentPosition = if (contentModel?.isSupportRecentPage == true &&
                categories.size > 1
            ) 1 else 0
        }

        // A pending group key overrides both the default and a restored position.
        selectPendingGroup()

        viewPager?.currentItem = currentPosition
        tabIndicator?.currentItem = currentPosition
    }

    /**
     * Consumes the pending key before searching, so it is applied at most once even if no category
     * matches; with duplicate keys the first match wins, and a miss leaves currentPosition
     * unchanged.
     */
    fun selectPendingGroup() {
        if (TextUtils.isEmpty(pendingGroupKey) || categories.isEmpty()) {
            return
        }
        val tempPendingGroupKey = pendingGroupKey
        pendingGroupKey = null
        for (i in categories.indices) {
            val category = categories.getOrNull(i)
            if (category != null && category.key == tempPendingGroupKey) {
                currentPosition = i
                break
            }
        }
    }

    /*
     * From ViewPager.OnPageChangeListener
     */
    override fun onPageScrollStateChanged(state: Int) {}
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    /**
     * On every selection, page 0 re-fetches its recent data when a recent page is supported; any
     * other page that already exists just refreshes its content.
     */
    override fun onPageSelected(position: Int) {
        contentModel?.eventSender?.sendCategorySelected(categories[position].key)
        // onTabSelected sets this flag and every page selection clears it; instantiateItem reads
        // it to decide whether a new page resets its loading state.
        fromIndicator = false
        if (currentPosition != -1 && currentPosition != position) {
            contentModel?.eventSender
        }
        currentPosition = position
        // Keeps the indicator highlight in step with swipes as well as tab clicks.
        indicatorAdapter?.selectItem(position)
        tabIndicator?.currentItem = currentPosition

        // Holds the page view found by the category's tag, not a key; it is null when the pager
        // has not created that page yet, and then the loadPage call in instantiateItem does the
        // loading.
        val categoryKey = viewPager?.findViewWithTag<View>(categories.getOrNull(position)?.key)
        if (categoryKey is BaseFunContentPageView) {
            if (position == 0 && contentModel?.isSupportRecentPage == true) {
                categoryKey.let {
                    contentModel?.fetchRecentData(
                        categories[position],
                        CategoryItemCallback(position, this, it)
                    )
                }
            } else {
                categoryKey.refreshContent()
            }
        }
    }

    /**
     * A tab click only moves the pager and the indicator; onPageSelected does the rest of the work
     * for the new page.
     */
    override fun onTabSelected(keyboardLayout: KeyboardLayout?, index: Int) {
        fromIndicator = true
        viewPager?.currentItem = index
        tabIndicator?.currentItem = index
    }

    override fun onPause() {
        if (currentPosition != -1) {
            contentModel?.eventSender
        }
        contentModel?.eventSender
    }

    /**
     * Delivered on the main thread, so the view calls in this handler run there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(eventMsg: MessageEvent) {
        when (eventMsg.type) {
            // update pager scrolling from the settings
            39 -> {
                // Scrolling is allowed exactly when the setting is not locked.
                viewPager?.setScroll(!AppSettings.get().isScrollLocked)
            }

            // reload categories when the matching britenix type changed
            49 -> {
                // Copied to a local val so that the is-check can smart-cast it; a mutable property
                // cannot be smart-cast.
                val model = contentModel
                // Reloads only when the payload is an Int equal to this model's britenix type.
                // Other payloads are ignored.
                if (model is BritenixModel && eventMsg.payload is Int) {
                    val type = eventMsg.payload as Int
                    if (model.britenixType.value == type) {
                        contentView?.showLoading()
                        contentModel?.fetchCategories(this)
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Binds fetched items to one page. It reads presenter.categories when the result arrives, not
     * when the fetch started, so the list may have changed in between.
     */
    private class CategoryItemCallback(
        private val position: Int,
        private val presenter: FunContentPresenter,
        private val pageView: BaseFunContentPageView
    ) :
        FunContentModel.OnItemFetchedListener {
        override fun onFetchError() {
            pageView.showError(PageRetryListener(position, presenter, pageView))
        }

        /**
         * The data is set before the bounds check: if the list has shrunk to 2 categories while a
         * fetch for position 3 was pending, items are set but the layout manager and the refresh
         * are skipped.
         */
        override fun onFetchFinish(models: List<FunItemModel?>) {
            pageView.showLoading()
            pageView.setDataList(models)
            // refresh page related info
            if (position >= presenter.categories.size) {
                return
            }
            val model = presenter.categories[position]
            pageView.setRecyclerViewLayoutManager(model.getLayoutManager(pageView.context, models))
            pageView.refreshContent()
            if (models.isEmpty()) {
                pageView.showEmpty()
            }
            // Only online text categories get an OnlineModelFetchCallback, which is built from
            // this callback and the category model.
            if (model.presentType == FunCategoryModel.PresentType.TEXT_BRITENIX_ONLINE) {
                pageView.setOnlineCallback(
                    OnlineModelFetchCallback(
                        0,
                        this,
                        model
                    )
                )
            }
        }

        /**
         * withHint selects the hint resource given by hintId rather than the plain empty view.
         */
        override fun onResultEmpty(withHint: Boolean, hintId: Int) {
            if (withHint) {
                pageView.showEmptyHint(hintId)
            } else {
                pageView.showEmpty()
            }
        }
    }

    /**
     * Fills only the recent page's recommendation list; errors and empty results are ignored.
     */
    private class RecentPageItemCallback(val recentPageView: FunRecentPageView) :
        FunContentModel.OnItemFetchedListener {
        override fun onFetchError() {}

        override fun onFetchFinish(models: List<FunItemModel?>) {
            recentPageView.setRecommendList(models)
        }

        override fun onResultEmpty(withHint: Boolean, hintId: Int) {}
    }

    /**
     * Used for load-more, so results are appended rather than replacing the list; an error or an
     * empty result only stops the load-more indicator.
     */
    private class ContentPageItemCallback(val contentPageView: FunContentPageView) :
        FunContentModel.OnItemFetchedListener {
        override fun onFetchError() {
            contentPageView.stopLoadMore()
        }

        override fun onFetchFinish(models: List<FunItemModel?>) {
            contentPageView.appendItems(models)
        }

        override fun onResultEmpty(withHint: Boolean, hintId: Int) {
            contentPageView.stopLoadMore()
        }
    }

    /**
     * Each tab is a fresh FrameLayout, and binding replaces its children with a newly built item.
     */
    private inner class CategoryIndicatorAdapter : IndicatorAdapter() {
        override fun getItem(position: Int): FunCategoryModel? {
            return mList.getOrNull(position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IndicatorAdapter.IndicatorHolder {
            return IndicatorAdapter.IndicatorHolder(FrameLayout(parent.context))
        }

        /**
         * Differs from onBindRecentView only in the boolean passed to createCategoryItem.
         */
        override fun onBindCategoryView(holder: IndicatorAdapter.IndicatorHolder, position: Int) {
            val container = holder.container
            if (container != null) {
                val item = getItem(position)
                val pageType = contentModel?.funType
                val itemView = FunItemViews.createCategoryItem(context, item, true)
                container.removeAllViews()
                itemView?.let {
                    container.addView(it)
                }
            }
        }

        override fun onBindRecentView(holder: IndicatorAdapter.IndicatorHolder, position: Int) {
            val container = holder.container
            if (container != null) {
                val item = getItem(position)
                val pageType = contentModel?.funType
                val itemView = FunItemViews.createCategoryItem(context, item, false)
                container.removeAllViews()
                if (itemView != null) {
                    container.addView(itemView)
                }
            }
        }
    }

    /**
     * Keeps its own copy of the categories, while loadPage and the callbacks index the presenter's
     * list, so both lists must share the same order; onFetchCategoryFinish fills them from the
     * same list.
     */
    private inner class CategoryPagerAdapter : PagerAdapter() {
        val categories = ArrayList<FunCategoryModel>()

        override fun instantiateItem(parent: ViewGroup, position: Int): Any {
            val presentType = categories.getOrNull(position)?.presentType
            val itemView: View
            // The three recent present types use the recent layout; every other type, including
            // null, uses the content layout.
            if (presentType == FunCategoryModel.PresentType.BRITENIX_RECENT ||
                presentType == FunCategoryModel.PresentType.TEXTART_RECENT ||
                presentType == FunCategoryModel.PresentType.QUOTE_RECENT
            ) {
                // Inflated with viewPager only for layout params and not attached; it is added to
                // parent after setup.
                itemView =
                    LayoutInflater.from(context)
                        .inflate(R.layout.fun_recent_page_view, viewPager, false)
                if (itemView is FunRecentPageView) {
                    // A page created away from the current position resets its loading state,
                    // unless the creation follows a tab click.
                    if (currentPosition != position && !fromIndicator) {
                        itemView.resetLoading()
                    }
                    itemView.setPresentType(presentType)
                    itemView.setRecyclerViewAdapter(categories[position].itemAdapter)
                    itemView.setRecyclerViewEdge(categories[position].itemListPageEdge)
                    // loadPage tags the page and starts its item fetch; the recommendation list is
                    // then shown, the item list hidden, and recommendations fetched separately.
                    loadPage(position, this@FunContentPresenter, itemView)
                    val presenterCategories = this@FunContentPresenter.categories
                    if (position < presenterCategories.size) {
                        val category = presenterCategories.getOrNull(position)
                        val recommendList = itemView.recommendLayout
                        if (recommendList != null) {
                            recommendList.visibility = View.VISIBLE
                        }
                        val contentLayout = itemView.listLayout
                        if (contentLayout != null) {
                            contentLayout.visibility = View.GONE
                        }
                        val recentPageItemCallback = RecentPageItemCallback(itemView)
                        contentModel?.fetchRecommendItems(category, recentPageItemCallback)
                    }
                    parent.addView(itemView)
                }
            } else {
                itemView =
                    LayoutInflater.from(context)
                        .inflate(R.layout.fun_content_page_view, viewPager, false)
                if (itemView is FunContentPageView) {
                    if (currentPosition != position && !fromIndicator) {
                        itemView.resetLoading()
                    }
                    val model = categories.getOrNull(position)
                    model?.let { m ->
                        itemView.setRecyclerViewAdapter(m.itemAdapter)
                        itemView.setRecyclerViewEdge(m.itemListPageEdge)
                        // Only categories with enableLoadMore get a load-more listener.
                        if (m.enableLoadMore) {
                            itemView.setLoadMoreListener(CategoryLoadMoreListener())
                        }
                        // The same tag is set again by loadPage just below.
                        itemView.tag = m.key
                    }
                    loadPage(position, this@FunContentPresenter, itemView)
                    parent.addView(itemView)
                }
            }
            return itemView
        }

        /**
         * Empties the page's adapter before removing the page. The count is read before clear so
         * the notification covers every removed row: 20 items give notifyItemRangeRemoved(0, 20).
         */
        override fun destroyItem(parent: ViewGroup, position: Int, `object`: Any) {
            val view = `object` as View
            if (view is FunContentPageView) {
                val adapter = view.adapter
                if (adapter != null) {
                    adapter.items?.let {
                        val count = it.size
                        it.clear()
                        adapter.notifyItemRangeRemoved(0, count)
                    }
                }
            } else if (view is FunRecentPageView) {
                val adapter = view.adapter
                if (adapter != null) {
                    adapter.items?.let {
                        val count = it.size
                        it.clear()
                        adapter.notifyItemRangeRemoved(0, count)
                    }
                }
            }
            parent.removeView(view)
        }

        override fun isViewFromObject(view: View, any: Any): Boolean {
            // instantiateItem returns the page view itself, so identity is the match.
            return view === any
        }

        /**
         * Counts the adapter's own copy, not the presenter's list.
         */
        override fun getCount(): Int = categories.size
    }

    /**
     * Retrying a failed page re-runs loadPage for the same position and page view.
     */
    private class PageRetryListener
        (private val position: Int, private val presenter: FunContentPresenter, private val pageView: BaseFunContentPageView) :
        ErrorView.RetryListener {
        override fun onRetry(view: ErrorView?) {
            loadPage(position, presenter, pageView)
        }
    }

    /**
     * Every content page gets its own instance, yet each one works on the pager's current item,
     * not on the page it was attached to.
     */
    private inner class CategoryLoadMoreListener :
        AutoMoreRecyclerView.LoadMoreListener {
        override fun onLoadMore() {
            val currentItem = viewPager?.currentItem
            // Nothing is fetched unless the current index is in range, the model exists and the
            // page view can be found by its key.
            if (currentItem != null && currentItem >= 0 && currentItem < categories.size) {
                val category = categories.getOrNull(currentItem)
                contentModel?.let {
                    if (category != null) {
                        val key = categories.getOrNull(currentItem)?.key
                        val pageView = if (key != null) {
                            viewPager?.findViewWithTag<FunContentPageView>(key)
                        } else null
                        if (pageView != null) {
                            val pageItemCallback = ContentPageItemCallback(pageView)
                            it.fetchLoadMoreItems(category, pageItemCallback)
                        }
                    }
                }
            }
        }

        override fun canLoadMore(): Boolean {
            val currentItem = viewPager?.currentItem
            val category =
                if (currentItem != null && currentItem >= 0 && currentItem < categories.size)
                    categories.getOrNull(currentItem) else null
            // An out-of-range index passes a null category; a null model makes the answer false.
            val canLoadMore = contentModel?.isContinueLoadMore(category)
            return canLoadMore ?: false
        }
    }

    companion object {
        /**
         * Load data for the given page.
         */
        fun loadPage(
            position: Int,
            presenter: FunContentPresenter,
            pageView: BaseFunContentPageView?
        ) {
            // A null page view does nothing.
            pageView ?: return
            // Positions past the presenter's list are ignored: with 3 categories, position 3 loads
            // nothing.
            if (position < presenter.categories.size) {
                val model = presenter.categories.getOrNull(position)
                // Resets the page and tags it with the category key before the fetch, so the tag
                // lookups in restoreState, onPageSelected and CategoryLoadMoreListener can find
                // it.
                pageView.resetLoading()
                pageView.tag = model?.key
                val callback = CategoryItemCallback(position, presenter, pageView)
                presenter.contentModel?.fetchItems(model, callback)
            }
        }
    }
}
