/*
 * Shows one category page as a grid. Arguments from newInstance select the category, the
 * fragment-scoped RalveTraList1ViewModel loads it, and observers push items, paging state and
 * status into the adapter and the status page. Load results and errors are reported by category
 * name to a SydaTiaViewModel shared with the parent fragment, and that model can in turn make this
 * page change its retry view. Scrolling to the end requests another page. Native ads are hidden
 * while an ad cover shows and are destroyed with the view.
 */
package sydatia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.sydatia.SydaTiaViewModel
import app.ui.base.BaseCompatFragment
import app.ui.binding.StatusRecyclerBinding2
import app.callback.IntCallback
import app.quanenia.FeedNa
import app.quanenia.PreviewEnterInteraction
import app.quanenia.PreviewNab
import valtara.unit.loadAd
import ad.control.destroyNativeAds
import raltetor.AdCoverManager
import theme.pack.list.ThemeRecommendListAdapter
import com.bralerix.ui.themes.group.preview.RalveTraPreviewActivity
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.ui.weiget.StatusPageView

class RalveTraListFragment : BaseCompatFragment<StatusRecyclerBinding2>() {
    val viewModel by viewModels<RalveTraList1ViewModel>()
    /**
     * Scoped to the parent fragment, so sibling category pages share one instance;
     * requireParentFragment means this fragment must be hosted as a child fragment.
     */
    private val sharedViewModel by viewModels<SydaTiaViewModel>(ownerProducer = { requireParentFragment() })
    private var categoryName: String? = null

    /** This page's category name; a list item opened from here reports "sydatia_page_" + it as its source. */
    val pageName: String
        get() = categoryName.orEmpty()
    /** A tapped pack opens its preview, from "sydatia_page_" + this page's name. */
    val adapter = ThemeRecommendListAdapter { RalveTraPreviewActivity.start(requireActivity(), it, "sydatia_page_$pageName") }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): StatusRecyclerBinding2 {
        return StatusRecyclerBinding2.inflate(inflater, container, false)
    }

    override fun onPrepareView() {
        adapter.loadMoreListener = IntCallback { viewModel.ofItem(it) }
        binding!!.recyclerView.adapter = adapter
    }

    override fun onLoadData() {
        // Without a category no load starts, though the observers below are still attached.
        categoryName = arguments?.getString(EXTRA_NAME)
        val category = arguments?.getString(EXTRA_CATEGORY)
        // Falls back to 0 when there are no arguments or the key is absent.
        viewModel.position = arguments?.getInt(EXTRA_POSITION) ?: 0
        viewModel.categoryName = categoryName.orEmpty()
        if (category != null) {
            viewModel.category = category
            viewModel.reload()
        }
        viewModel.items.observe(viewLifecycleOwner) { data ->
            adapter.submitList(data.orEmpty())
        }
        viewModel.themeSections.observe(viewLifecycleOwner) { data ->
            adapter.submitList(data.orEmpty())
        }
        viewModel.hasMore.observe(viewLifecycleOwner) { hasMore ->
            adapter.hasMore = hasMore
        }
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            adapter.isLoaded = !loading
        }
        // Any non-empty result hides the status page by switching it to STATE_OK.
        viewModel.empty.observe(viewLifecycleOwner) { empty ->
            if (empty) {
                binding!!.statusPageView.setState(StatusPageView.STATE_EMPTY)
            } else {
                binding!!.statusPageView.setState(StatusPageView.STATE_OK)
            }
        }
        // Starts as null, so nothing is reported until reload finishes its first page.
        viewModel.loadedFlag.observe(viewLifecycleOwner) { loading ->
            loading?.let { sharedViewModel.setLoad(categoryName, it) }
        }
        viewModel.errorFlag.observe(viewLifecycleOwner) { error ->
            sharedViewModel.updateError(categoryName, error)
        }
        // Only the page visible to the user reacts, and only when the selected value equals its
        // category name.
        sharedViewModel.selectedPosition.observe(viewLifecycleOwner) { position ->
            if (!userVisibleHint) return@observe
            if (position == categoryName) {
                binding!!.statusPageView.changeRetryView()
            }
        }
        // reload does nothing once items exist, so retry refetches only while the list is still
        // empty.
        binding!!.statusPageView.setRetryListener {
            binding!!.statusPageView.setState(StatusPageView.STATE_LOADING)
            viewModel.reload()
        }
        // While the cover shows, native ads in the adapter are hidden, and they come back when it
        // goes; a hidden fragment leaves its ads unchanged.
        AdCoverManager.addObserver(viewLifecycleOwner, object : AdCoverManager.CoverObserver {
            override fun onCoverShown() {
                if (!isHidden) {
                    adapter.setNativeAdsShown(false)
                }
            }

            override fun onCoverHidden() {
                if (!isHidden) {
                    adapter.setNativeAdsShown(true)
                }
            }
        })
        val layoutManager = binding!!.recyclerView.layoutManager
        // Paging and span sizes below need a GridLayoutManager; with any other manager the method
        // ends here.
        val gridLayoutManager = layoutManager as? GridLayoutManager ?: return
        binding!!.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Request the next page once the end of the list comes into view
                if (gridLayoutManager.childCount + gridLayoutManager.findLastVisibleItemPosition() >= gridLayoutManager.itemCount) {
                    if (!viewModel.canLoadMore()) {
                        // Posting runs loadMore after the scroll callback returns; _binding?.
                        // skips it if the view is gone by then.
                        _binding?.recyclerView?.post {
                            viewModel.loadMore()
                        }
                    }
                }
            }
        })
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Theme items take one cell; ads and every other row span the full width.
                return if (adapter.getItemViewType(position) == R.layout.theme_list_item) 1
                else gridLayoutManager.spanCount
            }
        }
    }

    override fun onDestroyView() {
        // Native ads held in the adapter's items are released before the view is torn down.
        destroyNativeAds(adapter.items)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        val activity = requireActivity()
        // Preloads the feed, preview and preview-entry ad units with the current activity each
        // time the page resumes.
        FeedNa.feedNa.loadAd(activity)
        PreviewNab.previewNab.resolveVariant().loadAd(activity)
        PreviewEnterInteraction.previewEnterI.loadAd(activity)
    }

    companion object {
        private const val EXTRA_NAME = "category_name"
        private const val EXTRA_CATEGORY = "category"
        private const val EXTRA_POSITION = "position"

        /** A page for one home category: its key to fetch, its title, and its pager position. */
        fun newInstance(category: String, name: String, position: Int): RalveTraListFragment =
            RalveTraListFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_CATEGORY, category)
                    putString(EXTRA_NAME, name)
                    putInt(EXTRA_POSITION, position)
                }
            }
    }
}
