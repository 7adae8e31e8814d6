/*
 * Shows the results for the string under "request_key" as a two-column grid, with a status page
 * for loading, error, empty and content states. onPrepareView stores the query on the view model
 * and sets the click handler, layout, span lookup and a load-more scroll listener. onLoadData
 * observes the view model's four streams and asks for the first page. A first page replaces the
 * grid, later pages are appended and stop the trailing load-more row, and an empty later page
 * clears the scroll listeners so paging stops.
 */
package app.discover2

import com.bralerix.ui.weiget.StatusPageView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.PopupFunction
import app.discover.adapter.RalveTraAdapter
import com.bralerix.data.model.LoadingViewItem
import discover.viewmodel.DiscoverCategoryViewModel
import discover.viewmodel.DiscoverRalveTraViewModel
import app.quanenia.FeedNa
import app.quanenia.PreviewEnterInteraction
import app.quanenia.PreviewNab
import app.ui.base.BaseCompatFragment
import app.ui.binding.RecyclerStatusBinding2

class DiscoverRalvetraFragment : BaseCompatFragment<RecyclerStatusBinding2>() {
    val discoverViewModel by viewModels<DiscoverRalveTraViewModel>()
    val activityViewModel by activityViewModels<DiscoverCategoryViewModel>()
    /**
     * Created with the fragment, not the view, so it keeps its items across view recreation; the
     * span lookup and the load-more callbacks read it.
     */
    val adapter = RalveTraAdapter()
    override fun onLoadData() {
        with(discoverViewModel) {
            // Each observer below skips null emissions.
            loadingState.observe(viewLifecycleOwner, Observer { isLoading ->
                isLoading?.let {
                    binding!!.statusPage.setLoadingVisible(isLoading)
                }
            })
            error.observe(viewLifecycleOwner, Observer { errorMsg ->
                errorMsg?.let {
                    binding!!.statusPage.setErrorVisible(it)
                }
            })
            items.observe(viewLifecycleOwner, Observer { items ->
                items?.let {
                    // An empty first page shows the empty state and leaves the adapter's old items
                    // in place.
                    if (it.isEmpty()) {
                        binding!!.statusPage.setState(StatusPageView.STATE_EMPTY)
                    } else {
                        binding!!.statusPage.showStatusContent()
                        adapter.submit(it)
                    }
                }
            })
            moreItems.observe(viewLifecycleOwner, Observer { items ->
                items?.let {
                    if (it.isEmpty()) {
                        onLoadMoreEnd()
                    } else {
                        adapter.append(it)
                        onLoadMoreComplete()
                    }
                }
            })
            binding!!.statusPage.setRetryListener {
                // Retry starts again from the first page.
                this@DiscoverRalvetraFragment.discoverViewModel.loadInitial()
            }
            loadInitial()
        }
    }
    override fun onPrepareView() {
        // Null when the argument is absent.
        discoverViewModel.query = arguments?.getString("request_key")
        val context = requireActivity()
        // A card click opens the pack preview (PopupFunction kind 6).
        adapter.clickListener = PopupFunction(this, 6)
        binding!!.recyclerView.layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
        binding!!.recyclerView.adapter = adapter
        val owner = binding!!.recyclerView.layoutManager
        // The cast always matches here because a GridLayoutManager was set just above.
        val layoutManager = if (owner is GridLayoutManager) owner else null
        layoutManager?.apply {
            spanCount = 2
            spanSizeLookup = PackSpanSizeLookup(this@DiscoverRalvetraFragment)
        }
        binding!!.recyclerView.addOnScrollListener(PackLoadMoreScrollListener(this))
    }
    /** No more pages: the list stops asking for them. */
    fun onLoadMoreEnd() {
        // Removes every scroll listener on the list, not only the load-more one.
        binding?.recyclerView?.clearOnScrollListeners()
        onLoadMoreComplete()
    }

    /** A page arrived: a trailing load-more row, if the list has one, stops spinning. */
    fun onLoadMoreComplete() {
        // Returns unless the last row is a LoadingViewItem; e.g. with 21 items ending in a
        // spinning one, only index 20 is redrawn.
        val last = adapter.items.lastOrNull() as? LoadingViewItem ?: return
        if (last.isLoading) {
            last.setLoading(false)
            adapter.notifyItemChanged(adapter.items.lastIndex)
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume repeats these three calls with the host activity.
        FeedNa.feedNa.loadAdWithType(requireActivity())
        PreviewNab.previewNab.resolveVariant().preload(requireActivity())
        PreviewEnterInteraction.previewEnterI.loadAd(requireActivity())
    }
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RecyclerStatusBinding2 =
        RecyclerStatusBinding2.inflate(inflater, container, false)
}
