package com.bralerix.ui.wallpaper.detail.style3

import androidx.lifecycle.ViewModelProvider
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import ad.control.BaseNativeAdStrategy
import app.ui.base.BaseCompatFragment
import com.common.util.WrapContentLinearLayoutManager
import com.bralerix.selledor.AutoWallpaperDetailActivity
import com.bralerix.data.model.wallpaper.Wallpaper
import com.bralerix.mix.data.MixResourceWrapperItem
import com.bralerix.ui.wallpaper.detail.style3.model.LoopQueryResult
import com.bralerix.ui.wallpaper.preview.WallpaperPreviewActivity
import app.ui.binding.FrameRecyclerStatusBinding
import app.mix.list.MixItemCallback
import app.mix.list.MixListCallback
import app.mix.list.MixResourceAdapter
import app.mix.list.MixResourceListViewModel
import navigation.ActivityLauncher
import navigation.IntentExtras
import app.wallpaper.detail.ActionDispatchFunction1
import app.wallpaper.detail.ActionSupplier
import app.wallpaper.detail.IndexedActionLambda
import app.wallpaper.detail.PageErrorHandler
import app.wallpaper.detail.PageStateHandler
import app.wallpaper.detail.ProviderLambda
import detail.DetailCallback
import app.wallpaper.detail.WallpaperScrollListener

/**
 * Shows a recycler list fed by MixResourceListViewModel and acts as its MixListCallback, answering
 * with the page name, null values or empty bodies. onPrepareView reads the page name, builds the
 * adapter and recycler, configures the view model and calls loadInitial. onLoadData binds the view
 * model's LiveData and the retry listener to this fragment. Bound items of layouts 110 and 111
 * open a detail screen.
 */
class WallpaperGuideFragment :
    BaseCompatFragment<FrameRecyclerStatusBinding>(), MixListCallback {

    companion object {

        /**
         * Uses the found item's sectionTitle when there is one, otherwise defaultPageName; a null
         * item with "wallpaper" gives "wallpaper_page_recommend_wallpaper".
         */
        fun getRecommendPageName(currentWallpaperItem: MixResourceWrapperItem?, defaultPageName: String): String {
             return if (currentWallpaperItem != null) {
                "wallpaper_page_recommend_" + currentWallpaperItem.sectionTitle
            } else {
                "wallpaper_page_recommend_$defaultPageName"
            }
        }

        // Fills result from list starting at startIndex, wrapping around to the start,
        // and returns the index to continue from next time.
        fun collectWallpapers(
            list: ArrayList<Wallpaper>,
            result: ArrayList<Wallpaper>,
            startIndex: Int,
            targetCount: Int
        ): Int {
            // A start outside the list, which covers every start on an empty list, adds nothing
            // and returns 0, so the next call begins at the head.
            if (startIndex !in list.indices) return 0

            val item = list.getOrNull(startIndex) ?: return startIndex
            result.add(item)

            // Example: with a list of 3, startIndex 2, targetCount 2 and an empty result, list[2]
            // is added, the index wraps to 0, list[0] is added and 1 is returned. At least one
            // item is added even if result is already full. A targetCount above the list size
            // wraps again and adds duplicates.
            if (result.size >= targetCount) {
                val nextIndex = if (startIndex < list.lastIndex) startIndex + 1 else 0
                return nextIndex
            }

            val nextIndex = if (startIndex < (list.lastIndex)) startIndex + 1 else 0
            // Each added item costs one level of recursion, so a large targetCount means a deep
            // call stack.
            return collectWallpapers(list, result, nextIndex, targetCount)
        }

        /**
         * Always a failed result at index 0 that carries the given item, which may be null.
         */
        fun createLoopQueryResult(currentWallpaperItem: MixResourceWrapperItem?): LoopQueryResult {
            return LoopQueryResult(
                isSuccess = false,
                newIndex = 0,
                item = currentWallpaperItem
            )
        }
    }

    /**
     * Scoped to this fragment. The factory from ProviderLambda is cast, so a value of another type
     * throws ClassCastException on first access.
     */
    internal val viewModel: MixResourceListViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { ProviderLambda(this, 0).invoke() as ViewModelProvider.Factory }
    )

    /**
     * Set from the arguments in onPrepareView and returned by getPageKey; it stays "" when there
     * are no arguments.
     */
    private var pageName: String = ""

    override fun setTitle2(title: String?) {}
    override fun getLoadInfo(): BaseNativeAdStrategy? {
        return null
    }
    override fun clearError() {}
    override fun getCachedItems(): List<MixResourceWrapperItem>? {
        return null
    }
    override fun getPageKey(): String {
        return pageName
    }

    override fun getCacheKey(): String {
        return ""
    }
    /**
     * Null until onPrepareView creates it; itemListener searches its items, so binds before then
     * find nothing.
     */
    var adapter: MixResourceAdapter? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FrameRecyclerStatusBinding {
        return FrameRecyclerStatusBinding.inflate(inflater, container, false)
    }

    /**
     * Observers use viewLifecycleOwner, so they stop when the view is destroyed. binding!! throws
     * if no view exists.
     */
    override fun onLoadData() {
        viewModel.loadingStateData.observe(viewLifecycleOwner, PageStateHandler(this, 0))
        viewModel.emptyStateData.observe(viewLifecycleOwner, PageErrorHandler(this, 0))
        viewModel.itemsData.observe(
            viewLifecycleOwner,
            IndexedActionLambda(this, 0)::invoke
        )
        viewModel.moreItemsData.observe(
            viewLifecycleOwner,
            ActionDispatchFunction1(this, 0)::invoke
        )
        binding!!.statusPage.setRetryListener(ActionSupplier(this, 0))
    }


    override fun onPrepareView() {
        val arguments = arguments
        if (arguments != null) {
            // A missing key gives "0".
            val stringExtra =  arguments.getString("key_page_name", "0")
            pageName = stringExtra
        }

        val context = requireContext()
        adapter = MixResourceAdapter(itemListener)
        binding!!.recycler.layoutManager = WrapContentLinearLayoutManager(context, 1, false)
        binding!!.recycler.adapter = adapter
        // With change animations off, changed rows are not cross-faded.
        binding!!.recycler.itemAnimator?.let {
            if (it is SimpleItemAnimator) {
                it.supportsChangeAnimations = false
            }
        }
        (binding!!.recycler.layoutManager as? LinearLayoutManager)?.let {
            binding!!.recycler.addOnScrollListener(WallpaperScrollListener(it, this))
        }
        // These are set before loadInitial so the first request already uses them: 60 items first,
        // then 20 per page.
        viewModel.apply {
            keyword = "wallpaper_more"
            adsEnabled = false
            pageSize = 60
            initialPageSize = 20
        }.loadInitial()
    }
    /**
     * Only onItemBound does work; the other callbacks are empty.
     */
    private val itemListener = object : MixItemCallback {

        override fun onPageSelected(position: Int) {
        }

        override fun onItemChanged(position: Int, layout: Int?) {
        }

        override fun onHeaderClick(view: View?) {
        }

        override fun onItemBound(layout: Int, viewType: Int, item: Any) {
            val context = requireActivity()
            // Takes the first adapter item whose layout and viewType match, which need not be the
            // bound item. Null means the default page name is used.
            val currentWallpaperItem = adapter?.items?.find { it.layout == layout && it.viewType == viewType }

            when (layout) {
                // online wallpaper item
                110 -> {
                    val wallpaper = item as? Wallpaper ?: return
                     // saveWallpaperExtra runs before the preview launch, and only when the host
                     // activity implements DetailCallback.
                     val parent = (activity as? DetailCallback)
                    parent?.saveWallpaperExtra()
                    val pageName =  getRecommendPageName(currentWallpaperItem, "wallpaper")
                    val intent = Intent(context, WallpaperPreviewActivity::class.java).apply {
                        putExtra("extra_select_wallpaper", wallpaper)
                        putExtra("page_name", pageName)
                    }
                    IntentExtras.putSource(intent, pageName ?: "")
                    ActivityLauncher.start(this@WallpaperGuideFragment, intent)
                }

                // auto wallpaper item
                111 -> {
                    // Any layout other than 110 or 111, or an item that is not a Wallpaper, does
                    // nothing.
                    val item = item as? Wallpaper
                    if (item != null) {

                        val pageName = getRecommendPageName(currentWallpaperItem, "selleDor")
                        val intent = AutoWallpaperDetailActivity.buildIntent(
                            context,
                            item,
                            pageName
                        )
                        ActivityLauncher.start(this@WallpaperGuideFragment, intent)
                        val parent = (activity as? DetailCallback)
                        // Unlike layout 110, the parent is called after the launch, through
                        // onAttach.
                        parent?.onAttach()
                    }
                }

            }
        }

    }
}
