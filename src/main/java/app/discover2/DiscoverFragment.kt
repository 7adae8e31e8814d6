/*
 * Shows theme page items in a two-column grid that a fragment-scoped KeyboardViewModel feeds.
 * onPrepareView reads the query from the arguments and wires up the adapter, the grid spans and
 * the load-more scroll listener. onLoadData subscribes to the loading, error, items and more-items
 * streams and then starts the first load.
 */
package app.discover2

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.callbacks.ResultLambda
import app.callbacks.SwitchFunction12
import app.callbacks.SwitchFunction2
import app.callbacks.SwitchFunction4

import app.discover.adapter.ThemePageAdapter

import app.ui.base.BaseCompatFragment

import app.ui.binding.StatusListBinding2

import app.wallpaper.home.WallpaperMoreAppsClickHandler

import discover.viewmodel.DiscoverCategoryViewModel
import discover.viewmodel.KeyboardViewModel

class DiscoverFragment : BaseCompatFragment<StatusListBinding2>() {
    /**
     * viewModels scopes this instance to the fragment, so its state is kept apart from the
     * activity-scoped sharedViewModel.
     */
    val viewModel by viewModels<KeyboardViewModel>()

    // Shared with the parent Activity
    val sharedViewModel by activityViewModels<DiscoverCategoryViewModel>()

    val adapter = ThemePageAdapter()

    override fun onLoadData() {
        // The observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and are not stacked up when the view is recreated.
        viewModel.loadingState.observe(viewLifecycleOwner) { SwitchFunction2(5, this).invoke(it) }
        viewModel.error.observe(viewLifecycleOwner) { ResultLambda(this, 5).invoke(it) }
        viewModel.items.observe(viewLifecycleOwner) { SwitchFunction12(this, 3).invoke(it) }
        viewModel.moreItems.observe(viewLifecycleOwner) { SwitchFunction4(this, 3).invoke(it) }

        // Retry on the status page runs the initial load again, not the load-more path.
        binding!!.statusPage.setRetryListener {
            viewModel.loadInitial()
        }


        viewModel.loadInitial()


    }


    override fun onPrepareView() {
        // This is null when the fragment has no arguments or no request_key entry.
        viewModel.query = arguments?.getString("request_key")
        val context = requireActivity()
        adapter.listener = WallpaperMoreAppsClickHandler(this, 1)
        binding!!.recyclerView.run {
            layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
            adapter = this@DiscoverFragment.adapter
        }

        (binding!!.recyclerView.layoutManager as? GridLayoutManager)?.run {
            this.spanCount = 2
            // PageSpanSizeLookup returns 2 for full-width rows, so the span count must stay 2 for
            // those rows to fill the width.
            spanSizeLookup = PageSpanSizeLookup(this@DiscoverFragment)
        }

        binding!!.recyclerView.addOnScrollListener(LoadMoreScrollListener(this@DiscoverFragment))

    }


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): StatusListBinding2 {
        return StatusListBinding2.inflate(inflater, container, false)
    }
}
