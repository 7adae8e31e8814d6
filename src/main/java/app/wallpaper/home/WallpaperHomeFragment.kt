/*
 * Runs a wallpaper home screen where a ViewPager2 of category pages is linked to a TabLayout,
 * alongside an expandable flexbox grid of the same categories. The category list from
 * homeViewModel feeds both adapters, and its loading state drives the status view. Page requests
 * from onPendingApplied or scrollToTitle are kept in pendingPosition or pendingTitle while the
 * pager cannot take them, and the categories observer replays them. Every page switch goes through
 * setCurrentPage2, which bounds-checks the index. Expanding and collapsing the grid toggles views,
 * mirrors the state into homeViewModel.isTabExpanded, and logs tracking names built from the
 * current tab title.
 */
package app.wallpaper.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.tabs.TabLayoutMediator
import com.bralerix.data.model.wallpaper.Wallpaper
import com.bralerix.mix.data.MixResourceWrapperItem
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.widget.gone
import com.bralerix.widget.invisible
import com.bralerix.widget.visible
import ad.control.BaseNativeAdStrategy
import com.bralerix.ui.weiget.StatusPageView
import wallpaper.log.DetailEnterIn
import wallpaper.log.FeedNa
import wallpaper.log.PreviewEnterIn
import app.ads.WallpaperHomeFragmentTrack
import app.quanenia.PreviewEnterInteraction
import wallpaper.log.PreviewNab
import app.mix.list.MixListCallback
import app.galvedex.PartnerEntryViewModel
import app.fragment.DeferredIntFragment
import app.ui.binding.TabPagerBinding2
import app.callbacks.SwitchFunction1
import e90.TabSelectedListener
import image.producers.EmptyClickListener
import performance.threshold.ThresholdFeatureChecker
import track.FragmentTrackUtil
import track.logEvent
import ui.holder.LoadState

class WallpaperHomeFragment : DeferredIntFragment<TabPagerBinding2>(), MixListCallback {
    val homeViewModel: HomeWallpaperViewModel by viewModels()
    /**
     * NewInstanceFactory builds the view model through its no-argument constructor.
     */
    internal val resourceViewModel: PartnerEntryViewModel by viewModels(factoryProducer = {
        ViewModelProvider.NewInstanceFactory()
    })

    internal var categoryAdapter: WallpaperCategoryAdapter? = null
    /**
     * -1 means no request is pending; any other value is applied and reset by the next categories
     * emission.
     */
    private var pendingPosition = -1
    /**
     * Holds the requested position when onPendingApplied runs before any categories are loaded.
     */
    internal var restoredIndex = 0
    internal var isRestored = false
    /**
     * A title that scrollToTitle could not find yet; it is retried on every categories emission
     * and cleared once it is found.
     */
    private var pendingTitle: String? = null

    internal var isFirstShow = false
    internal val tabAdapter = WallpaperTabAdapter()
    @JvmField val emptyClickListener = EmptyClickListener()

    override fun getLoadInfo(): BaseNativeAdStrategy = WallpaperHomeFragmentTrack

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): TabPagerBinding2 {
        return TabPagerBinding2.inflate(inflater, container, false)
    }

    override fun getCachedItems(): List<MixResourceWrapperItem> {
        return listOf(MixResourceWrapperItem(6, 0, 2, Wallpaper.internalWallpaper()))
    }

    override fun getPageKey(): String = "wallpaper_page_hot_fix"

    override fun getCacheKey(): String = "wallpaper_page_hot_fix"

    /**
     * Loads ads for six placements against the host activity; requireActivity throws if the
     * fragment is detached.
     */
    override fun clearError() {
        DetailEnterIn.EVENT.loadAd(requireActivity())
        PreviewEnterIn.EVENT.loadAd(requireActivity())
        FeedNa.EVENT.loadAd(requireActivity())
        WallpaperHomeFragmentTrack.loadAd(requireActivity())
        PreviewNab.EVENT.loadAd(requireActivity())
        PreviewEnterInteraction.previewEnterI.loadAd(requireActivity())
    }

    /**
     * Renames only the first category of type mix_wallpaper, using an empty string for a null
     * title; does nothing if the adapter is not created or no category matches.
     */
    override fun setTitle2(title: String?) {
        categoryAdapter?.let { adapter ->
            val list = adapter.categories
            val index = list.indexOfFirst {
                it.type == "mix_wallpaper"
            }
            if (index != -1) {
                list[index].title = title ?: ""
                adapter.notifyItemChanged(index)
            }
        }
    }

    override fun logVisibility(visible: Boolean) {
        super.logVisibility(visible)
        if (visible) {
            // Posting with zero delay runs the report after the current message finishes, so its
            // lifecycle and tab-count checks see the updated state.
            view?.postDelayed({ reportTabShown() }, 0L)
        }
    }

    override fun onLoadData() {
        binding!!.categoryStatusView.setRetryListener { homeViewModel.fetch() }
        // Observes with the fragment's lifecycle rather than the view's, so the binding can
        // already be null here and is checked first.
        homeViewModel.loadingState.observe(this) { state ->
            val statusView = binding?.categoryStatusView ?: return@observe
            when (state) {
                LoadState.LOADING -> statusView.setState(StatusPageView.STATE_LOADING)
                LoadState.ERROR -> statusView.setState(StatusPageView.STATE_ERROR)
                else -> statusView.setState(StatusPageView.STATE_OK)
            }
        }
        // Both adapters are updated before the pending position is applied, so the pager's
        // itemCount covers the new list; an out-of-range position is still cleared.
        homeViewModel.categories.observe(this) { categories ->
            categoryAdapter?.setData(categories)
            tabAdapter.setData(categories)
            if (pendingPosition >= 0) {
                setCurrentPage2(pendingPosition)
                pendingPosition = -1
            }
            pendingTitle?.let { scrollToTitle(it) }
        }
        // Fetches only after the observers are registered, so the first emission reaches them.
        homeViewModel.fetch()
        resourceViewModel.entry.observe(viewLifecycleOwner) { entry ->
            val partnerEntry = binding?.ivPartnerEntry ?: return@observe
            // The partner entry is shown only while the entry is non-null.
            partnerEntry.visibility = if (entry != null) View.VISIBLE else View.GONE
        }
        resourceViewModel.fetchPartnerEntry()
    }

    override fun onPrepareView() {
        // With the list_preview feature on, the expand animation is stopped and set to play only
        // once.
        if (ThresholdFeatureChecker.isFeatureEnabled("list_preview")) {
            binding!!.lavExpand.pauseAnimation()
            binding!!.lavExpand.repeatCount = 0
        }
        categoryAdapter = WallpaperCategoryAdapter(this, this)
        binding!!.viewPager2.registerOnPageChangeCallback(TabPageChangeListener(this))
        binding!!.viewPager2.adapter = categoryAdapter
        val tabMediator = TabLayoutMediator(binding!!.tabLayout, binding!!.viewPager2) { tab, position ->
            tab.text = categoryAdapter?.getPageTitle(position)
        }
        binding!!.tabLayout.addOnTabSelectedListener(TabSelectedListener(binding!!.tabLayout))
        // The mediator takes each tab's text from categoryAdapter.getPageTitle.
        tabMediator.attach()
        // Row direction with centred items, as on the keyboard home's expanded tab list
        val lm = FlexboxLayoutManager(context)
        lm.flexDirection = FlexDirection.ROW
        lm.alignItems = AlignItems.CENTER
        tabAdapter.selectionListener = SwitchFunction1(3, this)
        binding!!.rvTabExpand.layoutManager = lm
        binding!!.rvTabExpand.setHasFixedSize(true)
        binding!!.rvTabExpand.adapter = tabAdapter
        // Opens the grid: shows the list, discover area, backdrop and close button, and hides the
        // mask and this expand button.
        binding!!.lavExpand.setOnClickListener {
            val binding = binding ?: return@setOnClickListener
            binding.rvTabExpand.visible()
            binding.flDiscover.visible()
            binding.vExpand.visible()
            binding.ivCloseExpand.visible()
            binding.ivMask.gone()
            binding.lavExpand.visibility = View.GONE
            // isTabExpanded mirrors the panel state. hideExpandedTabs sets it back to false.
            homeViewModel.isTabExpanded = true
        }

        binding!!.flDiscover.setOnClickListener {
            hideExpandedTabs()
        }

        binding!!.ivCloseExpand.setOnClickListener {
            hideExpandedTabs()
        }
        binding!!.vExpand.setOnClickListener(EmptyClickListener())
    }

    /**
     * Example: pos 9 with categories [Hot, Live, Gravity] matches "Gravity" case-insensitively and
     * gives index 2; an unmatched title falls back to 0. pos 11 gives the auto_wallpaper index, or
     * -1, which setCurrentPage2 ignores. pos 101 falls back to 1 when unity_wallpaper is missing.
     * With no categories loaded, pos goes into restoredIndex and nothing else happens.
     */
    override fun onPendingApplied(pos: Int) {
        val categories = homeViewModel.categories.value
        if (categories.isNullOrEmpty()) {
            restoredIndex = pos
            return
        }
        // 11 and 101 are located by category type, the other page types by category title
        val index = if (pos == 11) {
            categoryAdapter?.indexOfType("auto_wallpaper") ?: -1
        } else if (pos == 101) {
            (categoryAdapter?.indexOfType("unity_wallpaper") ?: 1).takeIf { it != -1 } ?: 1
        } else {
            (categoryAdapter?.categories?.indexOfFirst {
                it.title.equals(
                    when (pos) {
                        7 -> "Live"
                        8 -> "4D"
                        9 -> "Gravity"
                        10 -> "DIY"
                        11 -> "Auto"
                        else -> "Hot"
                    }, true
                )
            } ?: 0).takeIf { it != -1 } ?: 0
        }
        categoryAdapter?.itemCount
        // While the fragment is not added, the index waits in pendingPosition for the next
        // categories emission.
        if (!isAdded) {
            pendingPosition = index
            return
        }
        if ((binding?.viewPager2?.adapter?.itemCount ?: 0) > 0) {
            setCurrentPage2(index)
        } else {
            pendingPosition = index
        }
    }

    /**
     * Uses the last exact title match. The page change is posted so it runs after the pager has
     * handled the new data; an unknown title is kept for the next emission.
     */
    fun scrollToTitle(title: String) {
        val pageIndex = categoryAdapter?.categories?.indexOfLast {
            it.title == title
        } ?: -1
        if (pageIndex >= 0) {
            pendingTitle = null
            binding?.viewPager2?.post {
                setCurrentPage2(pageIndex)
            }
        } else {
            pendingTitle = title
        }
    }

    /**
     * Ignores an empty pager or an index outside 0 until size-1; for example, size 5 rejects 5.
     * The switch is not animated.
     */
    fun setCurrentPage2(pageIndex: Int) {
        if (!isAdded) return
        val size = binding?.viewPager2?.adapter?.itemCount ?: 0
        if (size <= 0 || pageIndex < 0 || pageIndex >= size) return
        binding?.viewPager2?.setCurrentItem(pageIndex, false)
    }

    fun hideExpandedTabs() {
        val binding = binding ?: return
        // Acts only while the grid is visible, so repeated calls log "fold" once. flDiscover and
        // vExpand become invisible and keep their layout space, while the list and close button
        // are gone.
        if (binding.rvTabExpand.visibility == View.VISIBLE) {
            binding.rvTabExpand.gone()
            binding.flDiscover.invisible()
            binding.vExpand.invisible()
            binding.ivCloseExpand.gone()
            binding.ivMask.visible()
            binding.lavExpand.visibility = View.VISIBLE
            homeViewModel.isTabExpanded = false
            val trackSpec = TrackSpec()
            trackSpec.pageName = getTrackPageName()
            logEvent("tab_list", "fold", trackSpec)
        }
    }

    /**
     * Falls back to the bare "wallpaper_page" when there are no tabs or the current title is
     * empty.
     */
    fun getCurrentPageName(): String {
        val tabCount = binding?.tabLayout?.tabCount ?: 0
        if (tabCount > 0) {
            val currentItem = binding?.viewPager2?.currentItem ?: 0
            val pageName: CharSequence = categoryAdapter?.getPageTitle(currentItem) ?: ""
            if (pageName.length > 0) {
                return "wallpaper_page_$pageName"
            }
        }
        return "wallpaper_page"
    }

    /**
     * Unlike getCurrentPageName, this keeps the suffix even for an empty title, giving
     * "wallpaper_page_".
     */
    fun getTrackPageName(): String {
        val binding = binding ?: return "wallpaper_page"
        if (binding.tabLayout.tabCount > 0) {
            val pageName = categoryAdapter?.getPageTitle(binding.viewPager2.currentItem) ?: ""
            return "wallpaper_page_$pageName"
        }
        return "wallpaper_page"
    }

    fun reportTabShown() {
        // Reports only while the fragment is resumed and tabs exist.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return
        val binding = binding
        if (binding != null && binding.tabLayout.tabCount > 0) {
            FragmentTrackUtil.trackListPageShow(this, getCurrentPageName())
            // Removes the entry-type argument after a report, so later reports no longer carry it.
            arguments?.remove("extra_home_list_entry_type")
        }
    }

    companion object
}
