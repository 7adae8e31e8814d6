/*
 * A fragment that shows keyboard categories as tabs over a ViewPager2, with a wrapping list of the
 * same categories that can be unfolded as a second way to pick a tab. onPrepareView builds the
 * pager adapter, tab mediator and listeners; onLoadData observes the view model's status and
 * category LiveData and starts the load. When categories arrive, showCategories fills both
 * adapters and then replays selections asked for earlier: a stored title, stored pending values
 * and a deferred dropdown request. Every page switch goes through selectTab, which clamps the
 * position, while fold and unfold toggle the list's views and log tracking events.
 */
package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.tabs.TabLayoutMediator
import com.bralerix.plugin.manager.App
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.ui.main.MainActivity
import com.bralerix.ui.main.home2.data.HomeBannerItem
import com.bralerix.ui.main1.activity.Main1Activity
import com.bralerix.utils.app.PrefUtils
import com.bralerix.widget.gone
import com.bralerix.widget.invisible
import com.bralerix.widget.visible
import app.galvedex.PartnerEntryViewModel
import app.callback.CountProvider
import androidx.lifecycle.Observer
import app.ralvetra.RalveTraDetailLambda
import com.bralerix.data.model.keyboard.HomeCategory
import ui.holder.LoadState
import app.discover.category.DiscoverCategoryNab
import app.diy.callback.OnTabSelectedListener
import home.pager.CategoryPagerAdapter
import remoteconfig.RemoteConfigStore
import e90.ThemeTabTextStyler
import e90.LazyValues
import app.track.event.TabJumpEvent
import app.ui.binding.StatusPageTabsBinding
import app.ui.callbacks.ClickHandler
import app.ui.callbacks.PageClickListener
import app.ui.callbacks.WallpaperClickListener
import app.ui.home.CategoryTabAdapter
import image.producers.EmptyClickListener
import diy.event.DiyPageEnterEvent
import diy.event.DiyPageExitEvent
import track.logEvent
import track.addSpecToBundle
import track.getInstallInfo
import track.AnalyticsReporter
import track.EntryTypeUtil
import track.FragmentTrackUtil
import performance.threshold.ThresholdFeatureChecker
import app.keyboard.tracking.DetailEnterEvent

class KeyboardHomeFragment : BaseBindingFragment<StatusPageTabsBinding>(), CountProvider {

    companion object {
        fun newInstance() = KeyboardHomeFragment()
    }

    /**
     * Null until onPrepareView creates it; callers use safe calls, so before that, position
     * lookups fall back to 0 or -1.
     */
    var pageAdapter: CategoryPagerAdapter? = null
    private lateinit var tabLayoutMediator: TabLayoutMediator
    @JvmField var selectedTab = 0
    internal var pendingPosition: Int = 0
    /**
     * A title asked for before its tab existed; showCategories retries it each time categories
     * arrive.
     */
    private var pendingTitle: String? = null

    private val mainViewModel: KeyboardHomeViewModel by viewModels()
    /** The page's view model, for the tab listeners and click handlers. */
    val viewModel: KeyboardHomeViewModel
        get() = mainViewModel

    private val partnerViewModel by viewModels<PartnerEntryViewModel>(factoryProducer = { PartnerEntryViewModel.ViewModelFactory() })

    /**
     * Backs the unfolded flex list, which is separate from the pager adapter but filled from the
     * same category list.
     */
    internal val tabAdapter = CategoryTabAdapter()
    /**
     * Set to true by every selectTab call, just before the pager moves.
     */
    internal var pendingScroll = true

    @JvmField
    val animDuration = 300
    @JvmField
    var enterType = ""

    var selectPending = false
    internal var selectedIndex = -1

    internal val tabClickListener = EmptyClickListener()
    var skipEntryType = false

    /**
     * Set when a dropdown was asked for while the tab list had no items; showCategories runs
     * handleTabDropdown once more and clears it.
     */
    private var needsTabReset = false
    /**
     * Exists only when autoExpandTab was on at prepare time; handleTabDropdown and onDestroyView
     * remove it.
     */
    internal var scrollListener: TabScrollListener? = null

    override fun onLoadData() {
        // Only true when the host is Main1Activity.
        mainViewModel.isLoadData = activity is Main1Activity
        binding!!.categoryStatusView.setRetryListener { mainViewModel.getThemeHome() }
        mainViewModel.status.observe(this, Observer { state -> showStatus(state) })
        mainViewModel.categories.observe(this, Observer { categories -> showCategories(categories) })
        // Loading starts only after both observers are registered; the retry button repeats this
        // same call.
        mainViewModel.getThemeHome()
        partnerViewModel.entry.observe(viewLifecycleOwner, Observer { entry -> RalveTraDetailLambda(this, 5).invoke(entry) })
        partnerViewModel.fetchPartnerEntry()
    }

    /** The category status cover: loading, error with retry, or hidden for the tabs. */
    private fun showStatus(state: LoadState?) {
        // After the view is destroyed the binding is null and status updates are dropped.
        val statusView = binding?.categoryStatusView ?: return
        // Both covers are cleared first, so any state other than LOADING or ERROR, null included,
        // leaves the tabs uncovered.
        statusView.setErrorVisible(false)
        statusView.setLoadingVisible(false)
        when (state) {
            LoadState.LOADING -> statusView.setLoadingVisible(true)
            LoadState.ERROR -> statusView.setErrorVisible(true)
            else -> {}
        }
    }

    /** Fills the pager and the expanded tab list, then selects what was asked for before. */
    private fun showCategories(categories: List<HomeCategory>?) {
        // A null or empty result leaves the tabs already shown in place instead of blanking the
        // page.
        if (categories.isNullOrEmpty()) return
        tabAdapter.categories.clear()
        tabAdapter.categories.addAll(categories)
        tabAdapter.notifyDataSetChanged()
        // The tab mediator builds the tabs from tabAdapter when the pager changes, so it is filled first.
        pageAdapter?.setCategories(categories)
        // Positions exist now, so a stored title can resolve; if it still has no tab it stays
        // pending.
        pendingTitle?.let { selectTabByTitle(it) }
        applyPending()
        // Runs the dropdown request that handleTabDropdown put off while the list was empty.
        if (needsTabReset) {
            needsTabReset = false
            handleTabDropdown()
        }
    }

    override fun onPrepareView() {
        if (ThresholdFeatureChecker.isFeatureEnabled("list_preview")) {
            // Stop the expand animation and keep it from repeating
            val animation = binding!!.lavExpand
            animation.pauseAnimation()
            binding!!.lavExpand.setRepeatCount(0)
        }
        // The pager adapter must exist before the mediator attaches, since the mediator reads the
        // pager's adapter.
        pageAdapter = CategoryPagerAdapter(this, TabFragmentFactory(this))
        binding!!.viewPager2.adapter = pageAdapter
        binding!!.viewPager2.registerOnPageChangeCallback(HomePageChangeListener(this))
        tabLayoutMediator = TabLayoutMediator(
            binding!!.tabLayout,
            binding!!.viewPager2,
            TabBinder(this))
        val themeColor = LazyValues.tabStyle.value
        binding!!.tabLayout.addOnTabSelectedListener(
            ClickTabListener(ThemeTabTextStyler(binding!!.tabLayout, themeColor), this)
        )
        // The scroll listener is registered only while auto expand is enabled; handleTabDropdown
        // removes it after the first automatic unfold.
        if (mainViewModel.autoExpandTab) {
            val listener = TabScrollListener(binding!!.tabLayout, this)
            scrollListener = listener
            binding!!.tabLayout.viewTreeObserver.addOnScrollChangedListener(listener)
        }
        tabLayoutMediator.attach()
        // Tab chips flow left to right and wrap onto new rows, centred vertically in each row.
        val layoutManager = FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            alignItems = AlignItems.CENTER
        }
        tabAdapter.onTabSelected = OnTabSelectedListener(this, 10)
        binding!!.rvTabExpand.apply {
            this.layoutManager = layoutManager
            setHasFixedSize(true)
            adapter = tabAdapter
        }
        binding!!.lavExpand.setOnClickListener(WallpaperClickListener(this, 3))
        binding!!.ivCloseExpand.setOnClickListener(PageClickListener(this, 4))
        binding!!.flDiscover.setOnClickListener(ClickHandler(this, 4))
        // Setting a click listener makes vExpand clickable, so touches on it are consumed rather
        // than reaching the views behind it.
        binding!!.vExpand.setOnClickListener(EmptyClickListener())
    }

    override fun logVisibility(visible: Boolean) {
        super.logVisibility(visible)
        // The style guide is logged only when the page becomes visible, not when it hides.
        if (visible) {
            showStyleGuide()
        }
    }

    /**
     * Until categories have loaded the value is only stored and nothing is selected; 21 selects
     * the keyboard tab, 20 and 22 the sydatia tab.
     */
    override fun onPendingApplied(value: Int) {
        val categories = mainViewModel.categories.value
        if (categories.isNullOrEmpty()) {
            pendingValue = value
            return
        }
        // Any other value is ignored; if the adapter is missing or has no tab of that type, the
        // first tab is selected.
        when (value) {
            21 -> selectTab(pageAdapter?.findPositionByType("keyboard") ?: 0)
            20, 22 -> selectTab(pageAdapter?.findPositionByType("sydatia") ?: 0)
        }
    }

    fun getPageName(): String {
        // With a binding and tabs present, a tab titled "Cute" gives "keyboard_page_Cute".
        val binding = binding ?: return "keyboard_page"
        return if (binding.tabLayout.tabCount > 0) {
            "keyboard_page_" + pageAdapter?.getPageTitle(binding.viewPager2.currentItem)
        } else {
            "keyboard_page"
        }
    }

    fun handleTabDropdown() {
        // The remote value is parsed as an integer; a missing or non-numeric value counts as 0, so
        // only a value parsing to 1 enables the dropdown.
        val isDropdown = (RemoteConfigStore.getString("tab_dropdown", true).toIntOrNull() ?: 0) == 1
        // autoExpandTab is cleared after a successful unfold, so the automatic dropdown happens at
        // most once per view model.
        if (isDropdown && binding != null && !mainViewModel.isTabExpanded && mainViewModel.autoExpandTab) {
            // With no items yet there is nothing to show, so the request is kept in needsTabReset
            // for the next category load.
            if (tabAdapter.items.size > 0) {
                unfoldTabExpand()
                mainViewModel.autoExpandTab = false
                scrollListener?.let {
                    binding!!.tabLayout.viewTreeObserver.removeOnScrollChangedListener(it)
                }
            } else {
                needsTabReset = true
            }
        }
    }

    fun getCurrentPageName(): String {
        val tabCount = binding?.tabLayout?.tabCount ?: 0
        // Without tabs or with an empty title the generic name "keyboard_page" is used.
        if (tabCount > 0) {
            val currentPosition = binding?.viewPager2?.currentItem ?: 0
            val currentTabTitle = pageAdapter?.getPageTitle(currentPosition) ?: ""
            if (currentTabTitle.isNotEmpty()) {
                val currentCategory =
                    pageAdapter?.categories?.getOrNull(currentPosition)
                // The prefix follows the category type at the current page, so a sydatia tab
                // titled "Cute" gives "sydatia_page_Cute".
                if (currentCategory?.type == "sydatia")
                    return "sydatia_page_$currentTabTitle"
                return "keyboard_page_$currentTabTitle"
            }
        }
        return "keyboard_page"
    }

    fun onBannerClick(banner: HomeBannerItem) {
        if (banner.type == "keyboard") {
            // A title with no tab is expected to give a negative position and is skipped by the
            // check below; a missing adapter gives 0.
            val position = pageAdapter?.findPositionByTitle(banner.pageName) ?: 0
            if (position >= 0) {
                selectPending = true
                selectTab(position)
            }
        } else {
            // Non-keyboard banners are passed to the host activity; hosts other than these two
            // ignore them.
            val act = activity
            if (act is MainActivity) act.handleBannerClick(banner, null)
            else if (act is Main1Activity) act.handleBannerClick(banner)
        }

        activity?.let { TabJumpEvent.INSTANCE.showAd(it) }

        val intent = activity?.intent
        val spec = HomeBannerTracker.buildTrackSpec(banner)
        val context = App.getContext()
        // The install info bundle is merged with the banner's spec and sent as the
        // "interval_banner" click event, after the activity intent is tagged "home_slide".
        val params = context.getInstallInfo()
        spec.addSpecToBundle(params)
        EntryTypeUtil.putEntryType(intent, "home_slide")
        AnalyticsReporter.reportEvent("interval_banner", "click", params)

        // Remember that the list was entered from the home banner
        if (arguments == null) {
            arguments = Bundle()
        }
        arguments?.putString("extra_home_list_entry_type", "home_slide")
    }

    fun foldTabExpand() {
        binding?.let {
            // Acting only while the list is visible means repeated fold calls log a single fold
            // event.
            if (it.rvTabExpand.visibility == View.VISIBLE) {
                it.rvTabExpand.gone()
                it.flDiscover.invisible()
                it.vExpand.invisible()
                it.ivCloseExpand.gone()
                it.ivMask.visible()
                it.lavExpand.visibility = View.VISIBLE
                mainViewModel.isTabExpanded = false
                val spec = TrackSpec()
                spec.pageName = this.getPageName()
                spec.putExtra("enter_type", enterType)
                logEvent("tab_list", "fold", spec)
            }
        }
    }

    fun unfoldTabExpand() {
        binding?.let {
            // Acting only while the list is hidden keeps unfold from logging twice; the expand
            // animation is hidden while the list shows.
            if (it.rvTabExpand.visibility != View.VISIBLE) {
                it.lavExpand.visibility = View.GONE
                it.ivMask.gone()
                it.rvTabExpand.visible()
                it.flDiscover.visible()
                it.vExpand.visible()
                it.ivCloseExpand.visible()
                mainViewModel.isTabExpanded = true
                val spec = TrackSpec()
                spec.pageName = this.getPageName()
                spec.putExtra("enter_type", enterType)
                logEvent("tab_list", "unfold", spec)
            }
        }
    }

    fun showStyleGuide() {
        val binding = binding
        if (binding == null || binding.tabLayout.tabCount <= 0) {
            return
        }
        // The list page show is logged on every visible pass; the style tab event only fires on
        // the first page when a non-empty style key is stored.
        FragmentTrackUtil.trackListPageShow(this, getCurrentPageName())

        if (binding.viewPager2.currentItem == 0) {
            val key = PrefUtils.getString(
                "pref_guid_style_key",
                "",
            )
            val title = PrefUtils.getString(
                "pref_guid_style_title",
                "",
            )
            if (key!!.isNotEmpty()) {
                val spec = TrackSpec()
                spec.title = title!!
                spec.pageName = "style_choose"
                logEvent("style_choose_tab", "show", spec)
            }
        }
    }

    fun selectTabByTitle(title: String) {
        val position = pageAdapter?.findPositionByTitle(title) ?: -1
        if (position >= 0) {
            pendingTitle = null
            binding?.let {
                // Posting defers the page switch to a later turn of the main message loop, after
                // the adapter has taken the new categories.
                it.viewPager2.post { selectTab(position) }
            }
        } else {
            // Kept until a category load produces a tab with this title.
            pendingTitle = title
        }
    }

    fun selectTab(position: Int) {
        val size = pageAdapter?.categories?.size ?: 0
        // An out-of-range position falls back to the first page: with 5 categories, 7 or -1 both
        // select position 0, and an empty adapter also gives 0.
        val safePos = if (position in 0..<size) position else 0
        pendingScroll = true
        binding?.viewPager2?.setCurrentItem(safePos)
    }

    /**
     * The "more apps" entry (the MORE_APPS extra of the main screens): shows the first tab, the
     * theme list whose themes open as "more_apps".
     */
    fun loadMoreApps() {
        selectTab(0)
    }

    override fun count(): Int {
        // The count reported to CountProvider is the selected tab value.
        return selectedTab
    }

    override fun onDestroyView() {
        // The view is already off the window here, so the listener comes off the window's
        // observer, the one it was added to.
        scrollListener?.let { listener ->
            activity?.window?.decorView?.viewTreeObserver?.let {
                // Removing from an observer that is no longer alive throws IllegalStateException,
                // hence the isAlive check.
                if (it.isAlive) it.removeOnScrollChangedListener(listener)
            }
        }
        // Cleared so that a later view does not try to remove a listener from the old one.
        scrollListener = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            // Each resume asks these events to load their ads for the current activity;
            // onBannerClick shows the TabJumpEvent one.
            DetailEnterEvent.instance.loadAd(it)
            DiyPageEnterEvent.EVENT.loadAd(it)
            DiyPageExitEvent.EVENT.loadAd(it)
            DiscoverCategoryNab.DISCOVER_CATEGORY.loadAd(it)
            TabJumpEvent.INSTANCE.loadAd(it)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): StatusPageTabsBinding {
        // The binding is inflated without attaching, because the fragment manager adds the
        // returned root to the container itself.
        return StatusPageTabsBinding.inflate(inflater, container, false)
    }
}
