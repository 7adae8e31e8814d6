/*
 * Shows a paged list of sticker packs mixed with ad rows and connects the view model's LiveData to
 * the adapter. onPrepareView sets up the RecyclerView, the retry action and a scroll listener that
 * asks the view model for more items near the end of the list. onLoadData observes list,
 * end-of-list and position updates, passes the arguments to update and then calls fetchInitial. It
 * also registers two ad hooks: impressions from FeedNabEvent refresh a row, and a cover observer
 * hides or shows ads. Ad objects are destroyed in onDestroyView, and the impression listener is
 * removed in onDestroy.
 */
package app.sticker.list

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import taltatec.AdEventListener
import raltetor.AdCoverManager
import app.stat.event.DetailEnterImpressionEvent
import app.stat.event.DetailExitImpressionEvent
import app.stat.event.DetailNaEvent
import app.stat.event.FeedNabEvent
import app.stat.event.PreviewNabEvent
import app.stat.event.UnlockRwEvent
import app.ui.base.BaseCompatFragment
import app.ui.binding.ConstraintStatusListBinding
import app.debug.DebugConfig
import com.bralerix.ui.list.StickerResViewItem
import sticker.preview.StickerPreviewDialog

class StickerListFragment : BaseCompatFragment<ConstraintStatusListBinding>() {

    companion object

    /** What a tap on a sticker pack row (its add, added or body) runs. */
    fun interface StickerClickListener {
        fun onItemClick(item: StickerResViewItem)
    }

    val logTag: String = "StickerListFragment"

    val viewModel by viewModels<StickerListViewModel>()
    
    /**
     * The adapter is created once per fragment instance rather than per view, so its items survive
     * view recreation. onDestroyView destroys their ads but does not clear the list. Every row tap
     * goes to handleStickerClick.
     */
    internal val adapter = StickerListAdapter { item ->
        handleStickerClick(item)
    }

    /**
     * This listener is added in onLoadData and removed only in onDestroy. On an impression it
     * replaces the sticker at the view model's current updated position; if that value is null,
     * nothing happens.
     */
    private val eventListener: AdEventListener = object : AdEventListener {
        override fun onAdImpression(oid: String) {
            viewModel.updatedPositionLiveData.value?.let {
                viewModel.replaceStickerAt(it)
            }
        }
    }

    override fun onLoadData() {
        FeedNabEvent.addListener(eventListener)
        
        viewModel.loadingStateLiveData.observe(viewLifecycleOwner) {
        }

        // Only true turns off the load-more footer. False is ignored, so the footer is switched
        // back on only by the retry action.
        viewModel.endReachedLiveData.observe(viewLifecycleOwner) { end ->
            if (end) {
                adapter.submitLoadMore(false)
            }
        }

        viewModel.updatedPositionLiveData.observe(viewLifecycleOwner) { pos ->
            // The adapter sets the position while it binds an ad row, so the change is posted
            // until the list has finished its layout.
            binding?.recyclerView?.post { adapter.notifyItemChanged(pos) }
        }

        viewModel.stickerListLiveData.observe(viewLifecycleOwner) { items ->
            adapter.submitContent(items)
        }

        // Only the first element of the pair is used, as the adapter position to rebind.
        viewModel.replaceEventLiveData.observe(viewLifecycleOwner) { replaced ->
            adapter.notifyItemChanged(replaced.first)
        }

        // Missing arguments become empty strings, and update runs before fetchInitial, so both
        // values are set before the first fetch is requested.
        val source = arguments?.getString("key_source")
        val requestKey = arguments?.getString("request_key")
        viewModel.update(
            source ?: "",
            requestKey ?: ""
        )

        viewModel.fetchInitial()
        
        childFragmentManager.setFragmentResultListener("StickerPreview", viewLifecycleOwner) { _, _ ->
        }

        // The observer is bound to viewLifecycleOwner. While the fragment is hidden, cover events
        // are logged but leave the adapter's ad visibility unchanged.
        AdCoverManager.addObserver(
            viewLifecycleOwner,
            object : AdCoverManager.CoverObserver {
                override fun onCoverShown() {
                    if (DebugConfig.isDebug) {
                        Log.d(logTag, "onCoverShow()")
                    }
                    if (!isHidden) {
                        if (DebugConfig.isDebug) {
                            Log.d(logTag, "onCoverShow() realCall")
                        }
                        adapter.setAdsVisible(false)
                    }
                }

                override fun onCoverHidden() {
                    if (DebugConfig.isDebug) {
                        Log.d(logTag, "onCoverClose()")
                    }
                    if (!isHidden) {
                        if (DebugConfig.isDebug) {
                            Log.d(logTag, "onCoverClose() realCall")
                        }
                        adapter.setAdsVisible(true)
                    }
                }
            },
        )
    }

    override fun onPrepareView() {
        binding!!.run {
            // Retry empties the list and turns the load-more footer back on before fetching the
            // first page again.
            statusPageView.setRetryListener {
                adapter.apply {
                    submitContent(emptyList())
                    submitLoadMore(true)
                }
                viewModel.fetchInitial()
            }
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = adapter
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // The layout manager is read when the listener is built, after it was assigned
                // above, so it is non-null here. The safe cast yields null only for another layout
                // manager type.
                private val linearLayoutManager: LinearLayoutManager? =
                    binding!!.recyclerView.layoutManager as? LinearLayoutManager

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    linearLayoutManager ?: return
                    val itemCount = linearLayoutManager.itemCount
                    val lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition()
                    // This value is the number of items from the last visible one to the end, not
                    // a visible count. For example, 20 items with the last visible at 17 gives 3,
                    // which triggers a fetch. When nothing is visible the position is -1, giving
                    // itemCount + 1.
                    val visibleItemCount = itemCount - lastVisibleItemPosition
                    // The fetch fires only when scrolling down and no load is running. It is
                    // posted so that fetchMore runs after the scroll callback returns.
                    if (visibleItemCount <= 3 && dy > 0 && !viewModel.loading) {
                        recyclerView.post { viewModel.fetchMore() }
                    }
                }
            })

            // The adapter obtains its ad loader through this lambda, which returns the view model.
            adapter.adLoader = { viewModel }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ConstraintStatusListBinding =
        ConstraintStatusListBinding.inflate(inflater, container, false)

    override fun logVisibility(isVisible: Boolean) {
        super.logVisibility(isVisible)
        // Every report of becoming visible reloads the trackers.
        if (isVisible) {
            initTrackers()
        }
    }

    /**
     * Asks five events to load their ads with the activity. This runs from both logVisibility and
     * onResume, so one return to the screen can call it twice.
     */
    private fun initTrackers() {
        val context = requireActivity()
        DetailEnterImpressionEvent.loadAd(context)
        DetailExitImpressionEvent.loadAd(context)
        DetailNaEvent.loadAd(context)
        UnlockRwEvent.loadAd(context)
        PreviewNabEvent.loadAd(context)
    }

    override fun onDestroy() {
        super.onDestroy()
        FeedNabEvent.removeListener(eventListener)
    }

    override fun onDestroyView() {
        // Only StickerAdItem rows have their ads destroyed. Because the try surrounds the whole
        // loop, one failing destroy skips the ads after it in the list.
        adapter.items.takeIf { it.isNotEmpty() }?.filterIsInstance<StickerAdItem>()?.takeIf { it.isNotEmpty() }?.let { list ->
            try {
                list.forEach {
                    it.ad?.destroy()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Each resume requests another page, whatever the scroll position.
        viewModel.fetchMore()
        initTrackers()
    }

    private fun handleStickerClick(item: StickerResViewItem) {
        // Only the first sticker config is previewed. A null res, content or config list, or an
        // empty one, opens no dialog.
        val stickerElement = item.res?.stickerContent?.stickerConfigs?.firstOrNull() ?: return
        StickerPreviewDialog.show(this, item, stickerElement, viewModel.query)
    }
}
