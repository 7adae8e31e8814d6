/*
 * Shows a paged grid of wallpapers for a query taken from the fragment arguments, with a status
 * page for the loading and error states. Observers on the fragment's view model drive the adapter.
 * A fresh first page replaces the grid, and later pages are appended. The selected item is passed
 * on to a view model shared at activity scope. A reload runs when the status page's retry is
 * tapped or when the repository reports a true load result, and loadMore is the entry point for
 * further pages.
 */
package app.discover2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseCompatFragment
import app.ui.binding.StatusRecyclerBinding3
import app.ui.callbacks.PageDataHandler
import app.discover.adapter.WallpaperAdapter
import com.bralerix.ui.weiget.StatusPageView
import com.bralerix.data.model.Item
import com.ikeyboard.theme.thunder.neon.wolf.R
import discover.viewmodel.DiscoverCategoryViewModel
import discover.viewmodel.DiscoverWallpaperViewModel
import wallpaper.log.DetailEnterIn
import wallpaper.log.PreviewEnterIn
import wallpaper.log.PreviewNab
import wallpaper.local.WallpaperRepository

class DiscoverWallpaperFragment : BaseCompatFragment<StatusRecyclerBinding3>() {
    val viewModel: DiscoverWallpaperViewModel by viewModels()
    val categoryViewModel by activityViewModels<DiscoverCategoryViewModel>()
    val adapter = WallpaperAdapter()

    override fun onLoadData() {
        viewModel.loadingState.observe(viewLifecycleOwner) {
            StatusPageView.updateLoadingVisibility(it, binding!!.statusPage)
        }
        viewModel.error.observe(viewLifecycleOwner) {
            binding!!.statusPage.setErrorVisible(it)
        }
        // A new first page replaces everything: the list is emptied and redrawn, then the page is
        // appended from position zero.
        viewModel.items.observe(viewLifecycleOwner) {
            adapter.items.clear()
            adapter.notifyDataSetChanged()
            renderDataForful(it)
        }
        viewModel.moreItems.observe(viewLifecycleOwner) {
            renderDataForful(it)
        }
        // Copies the selection into the activity-scoped model so that other screens in the same
        // activity can see it.
        viewModel.selectedItem.observe(viewLifecycleOwner) { item ->
            categoryViewModel.selectedItem.value = item
        }
        binding!!.statusPage.setRetryListener {
            viewModel.loadInitial()
        }
        WallpaperRepository.loadResult.observe(viewLifecycleOwner) {
            if (it) {
                binding!!.statusPage.setState(StatusPageView.STATE_LOADING)
                viewModel.loadInitial()
            }
        }
        viewModel.loadInitial()
    }

    override fun onPrepareView() {
        // The query is null when the fragment has no arguments or no such key.
        viewModel.query = arguments?.getString("request_key")
        val activity = requireActivity()
        adapter.clickListener = PageDataHandler(this, 9)
        binding!!.recyclerView.apply {
            layoutManager = GridLayoutManager(activity, 3)
            adapter = this@DiscoverWallpaperFragment.adapter
        }
        (binding!!.recyclerView.layoutManager as? GridLayoutManager)?.apply {
            spanCount = 3
            this.spanSizeLookup = DiscoverSpanSizeLookup(this@DiscoverWallpaperFragment)
        }
        val scrollListener = DiscoverScrollListener(this)
        binding!!.recyclerView.addOnScrollListener(scrollListener)
    }

    /** Appends a loaded page to the grid. */
    private fun renderDataForful(items: List<Item>) {
        // Insertion starts at the old size. For example, 12 existing items plus a page of 6
        // notifies positions 12 through 17.
        val start = adapter.items.size
        adapter.items.addAll(items)
        adapter.notifyItemRangeInserted(start, items.size)
    }

    fun loadMore() = viewModel.loadMore()

    override fun onResume() {
        super.onResume()
        // On every resume, three ad events are asked to load with the host activity.
        DetailEnterIn.EVENT.loadAd(requireActivity())
        PreviewEnterIn.EVENT.loadAd(requireActivity())
        PreviewNab.EVENT.loadAd(requireActivity())
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): StatusRecyclerBinding3 {
        val view = inflater.inflate(R.layout.status_recycler3, container, false)
        // Tracks which lookup failed so the exception can name it. If the recycler view is found
        // but the status page is not, the message reports statusPage.
        var missingId = R.id.recyclerView
        val recyclerView = view.findViewById<RecyclerView?>(R.id.recyclerView)
        if (recyclerView != null) {
            missingId = R.id.statusPage
            val statusPage = view.findViewById<StatusPageView?>(R.id.statusPage)
            if (statusPage != null) {
                // Assumes the inflated root is a ConstraintLayout; the cast throws otherwise.
                return StatusRecyclerBinding3(view as ConstraintLayout, recyclerView, statusPage)
            }
        }
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
    }
}
