/*
 * Shows one home tab's theme list in a two-column grid and opens a theme's detail screen when it
 * is tapped. onPrepareView reads the tab's request key and name from the arguments, starts
 * ThemeListViewModel's first load and builds the adapter and grid. onLoadData then attaches click
 * and ad callbacks to that adapter and observes the view model's LiveData, which drives the
 * loading, empty, list, appended-page and ad-slot updates. onDestroyView releases the adapter's
 * native ads.
 */
package app.home

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import raltetor.AdCoverManager
import app.callback.IntCallback
import app.callback.ValueCallback2
import app.home.adapter.HomeThemeAdapter
import app.ui.base.BaseCompatFragment
import app.ui.binding.ThemeHomeBinding
import ad.control.destroyNativeAds
import ads.model.EmbeddedAd
import com.bralerix.data.model.Item
import com.bralerix.data.model.ThemePageItem
import com.bralerix.ui.themes.detail.ThemeDetailNavigator

/**
 * 键盘主页Tab页：展示某个标签下的主题列表
 */
class KeyboardHomeFragment2: BaseCompatFragment<ThemeHomeBinding>() {

    /**
     * Scoped to this fragment, so each tab instance keeps its own list and paging state.
     */
    val viewModel: ThemeListViewModel by viewModels()

    private var tabName = ""

    var adapter: HomeThemeAdapter? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ThemeHomeBinding {
        return ThemeHomeBinding.inflate(inflater, container, false)
    }

    override fun onPrepareView() {
        // Missing arguments give empty strings, so the view model then loads with an empty
        // category.
        val requestKey = arguments?.getString("request_api_key") ?: ""
        tabName = arguments?.getString("tab_name") ?: ""
        viewModel.category = requestKey
        // Loading starts before the observers exist; LiveData hands its latest value to the
        // observers added later in onLoadData.
        viewModel.loadInitial()

        val activity = requireActivity()
        adapter = HomeThemeAdapter(activity)
        binding.recyclerList.run {
            layoutManager = GridLayoutManager(activity, 2).apply {
                // The span lookup reads the adapter's items, so the adapter is created above
                // before the grid lays out.
                spanSizeLookup = SpanSizeLookup2(this@KeyboardHomeFragment2)
            }
            setAdapter(adapter)
        }
        binding.recyclerList.addOnScrollListener(LoadMoreScrollListener(this@KeyboardHomeFragment2))
    }

    override fun onLoadData() {
        // If onPrepareView has not yet created the adapter, this block is skipped and no click or
        // ad callbacks are attached.
        adapter?.apply {
            itemCallback = object : ValueCallback2<Item> {
                override fun accept(item: Item) {
                    // Taps on any row other than a ThemePageItem do nothing.
                    if (item is ThemePageItem) {
                        val curItem=item.pageItem
                        val intent = ThemeDetailNavigator.createItemIntent(
                            requireActivity(), curItem.toItem(), tabName, "more_apps"
                        )
                        // For a tab named cute, the extra is keyboard_page_cute.
                        intent.putExtra("page_name", "keyboard_page_$tabName")
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        requireActivity().startActivity(intent)
                    }
                }
            }
            adLoadListener = IntCallback { i -> viewModel.ofItem(i) }
        }
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // recreated view does not stack duplicates.
        viewModel.loading.observe(viewLifecycleOwner, Observer { showLoading(it) })
        viewModel.empty.observe(viewLifecycleOwner, Observer { showEmpty(it) })
        viewModel.items.observe(viewLifecycleOwner, Observer { showItems(it) })
        viewModel.moreItems.observe(viewLifecycleOwner, Observer { showMoreItems(it) })
        viewModel.pageStateView.observe(viewLifecycleOwner, Observer { showAdAt(it) })
        viewModel.actionEventView.observe(viewLifecycleOwner, Observer { onAdShown(it) })
        binding.statusPage.setRetryListener { viewModel.loadInitial() }
        AdCoverManager.addObserver(viewLifecycleOwner, object : AdCoverManager.CoverObserver {
            override fun onCoverShown() {
                // Hidden tabs are skipped, so only the visible tab's ads follow the cover.
                if (!isHidden) adapter?.setAdsShown(false)
            }
            override fun onCoverHidden() {
                if (!isHidden) adapter?.setAdsShown(true)
            }
        })
    }

    /** While loading, the list leaves the layout and the status cover shows progress. */
    private fun showLoading(loading: Boolean?) {
        binding.recyclerList.visibility = if (loading == true) View.GONE else View.VISIBLE
        binding.statusPage.setLoadingVisible(loading == true)
    }

    /** An empty first page shows the error state, whose retry loads it again. */
    private fun showEmpty(empty: Boolean?) {
        binding.statusPage.setErrorVisible(empty == true)
    }

    private fun showItems(items: List<Item>?) {
        adapter?.setItems(items.orEmpty())
    }

    private fun showMoreItems(items: List<Item>?) {
        adapter?.appendItems(items.orEmpty())
    }

    /** The queued ad slot at [position] is shown once the activity can host its ad. */
    private fun showAdAt(position: Int?) {
        val activity = activity ?: return
        if (position != null) viewModel.requestEmbeddedAd(activity, position)
    }

    /** A loaded ad takes the place of the slot it was queued for. */
    private fun onAdShown(shown: Pair<Int, EmbeddedAd>?) {
        val (position, ad) = shown ?: return
        adapter?.replaceWithAd(position, ad)
    }

    override fun onDestroyView() {
        // Native ads held in the adapter's items are destroyed while the view still exists, before
        // the base class teardown runs.
        adapter?.run { destroyNativeAds(items) }
        super.onDestroyView()
    }

    companion object

}
