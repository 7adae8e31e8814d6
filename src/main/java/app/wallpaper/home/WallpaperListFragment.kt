/*
 * Shows one tab of wallpapers as a grid backed by WallpaperListViewModel. onPrepareView reads the
 * tab's arguments into the view model, starts the first load and builds the grid, with the span
 * count taken from the ad interval. Paging is added only outside the puzzle category. onLoadData
 * connects the view model's LiveData to the status page and the adapter, and sets the adapter's
 * click and ad callbacks. Native ads held in the adapter's items are destroyed when the view goes
 * away, and ads for several screens are loaded again on every resume.
 */
package app.wallpaper.home

import com.bralerix.ui.weiget.StatusPageView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.base.BaseCompatFragment
import app.ui.binding.StatusListBinding
import com.bralerix.data.model.NativeAdItem
import app.callbacks.ActivityStateLambda
import app.callbacks.TaggedUiCallback
import app.callbacks.UiEventLambda2
import app.ui.callbacks.PageDataHandler
import app.ui.callbacks.PageEventHandler
import raltetor.AdCoverManager
import ad.control.destroyNativeAds
import wallpaper.local.WallpaperRepository
import wallpaper.log.AutoDetailNab
import wallpaper.log.DetailEnterIn
import wallpaper.log.EditBoNab
import wallpaper.log.PreviewEnterIn
import wallpaper.log.PreviewNab

class WallpaperListFragment : BaseCompatFragment<StatusListBinding>() {

    /**
     * Scoped to this fragment, and reached by LoadMoreScrollListener and SpanSizeLookup through
     * this public property.
     */
    val viewModel: WallpaperListViewModel by viewModels()
    /**
     * Created with the fragment rather than the view, so its items outlive a view rebuild until
     * onDestroyView destroys their ads.
     */
    val adapter = ItemListAdapter()

    override fun onLoadData() {
        viewModel.loading.observe(
            viewLifecycleOwner
        ) { binding?.statusPage?.setLoadingVisible(it) }

        // Only true changes the page, and false leaves the current state as it is.
        viewModel.empty.observe(viewLifecycleOwner) {
            if (it) {
                binding?.statusPage?.setState(StatusPageView.STATE_EMPTY)
            }
        }

        // The first page replaces the list, later pages are appended (each with its loading row).
        viewModel.items.observe(viewLifecycleOwner) { items ->
            items ?: return@observe
            binding?.statusPage?.setState(StatusPageView.STATE_OK)
            PageEventHandler(this, 3).invoke(items)
        }
        viewModel.moreItems.observe(viewLifecycleOwner) { items ->
            items ?: return@observe
            PageDataHandler(this, 3).invoke(items)
        }

        // A native ad slot without an ad asks the view model for one. A shown ad comes back with
        // its position through actionEventView and replaces the slot's item.
        val nativeAdRenderer: (Int) -> Unit = {
            viewModel.requestEmbeddedAd(requireActivity(), it)
        }
        adapter.adRenderer = nativeAdRenderer
        // Each event is a position paired with the ad loaded for it.
        viewModel.actionEventView.observe(viewLifecycleOwner) { (position, ad) ->
            // Only an ad slot is replaced, so a replayed event cannot cover a wallpaper.
            if (adapter.items.getOrNull(position) is NativeAdItem) {
                adapter.items[position] = NativeAdItem(ad)
                adapter.notifyItemChanged(position)
            }
        }

        // When rows are already shown, the error is reported through its message format with the
        // error code as text. With an empty list, the status page shows the error instead, with a
        // null message.
        viewModel.errorState.observe(viewLifecycleOwner) {
            if (adapter.items.isNotEmpty()) {
                it.messageFormat.error(requireActivity(), it.errorCode.toString())
            } else {
                binding!!.statusPage.setErrorMessage(null)
            }
        }
        // Redraws the single row at the emitted position. syncIds below may redraw several rows.
        viewModel.pageStateView.observe(viewLifecycleOwner) {
            adapter.notifyItemChanged(it)
        }

        viewModel.syncIds.observe(viewLifecycleOwner) { ids ->
            ids.forEach { adapter.notifyItemChanged(it) }
        }

        // A non-empty local wallpaper list re-syncs the state of the current adapter items, and an
        // empty one is ignored.
        WallpaperRepository.localWallpapers.observe(viewLifecycleOwner) { data ->
            data.takeIf { it.isNotEmpty() }?.let {
                viewModel.syncState(adapter.items)
            }
        }
        // A more-wallpapers row opens the preview, a story template the puzzle maker, an auto
        // wallpaper its detail page (the kinds these callbacks keep for this fragment).
        adapter.wallpaperClickListener = TaggedUiCallback(this, 4)
        adapter.itemClickCallback = UiEventLambda2(this, 4)
        adapter.itemLongClickCallback = ActivityStateLambda(this, 2)

        // Retrying restarts from the first page.
        binding!!.statusPage.setRetryListener { viewModel.loadInitial() }

        // Bound to the view lifecycle. A hidden fragment leaves its native ads as they are while a
        // cover is shown or hidden.
        AdCoverManager.addObserver(
            viewLifecycleOwner,
            object : AdCoverManager.CoverObserver {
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
            },
        )
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): StatusListBinding {
        return StatusListBinding.inflate(inflater, parent, false)
    }

    override fun onPrepareView() {
        // Missing arguments or keys fall back to empty strings.
        val key = arguments?.getString("request_api_key").orEmpty()
        arguments?.getString("tab_name")
        val cat = arguments?.getString("key_type").orEmpty()

        // True only when the position argument is 0. Missing arguments give null or -1, which is
        // false.
        viewModel.hasInternalWallpaper = arguments?.getInt("extra_tab_position", -1) == 0
        viewModel.category = cat
        viewModel.keyword = key
        viewModel.loadInitial()

        val adInterval = viewModel.getAdInterval()
        // A full-width row spans adInterval columns in SpanSizeLookup. With an interval of 3, for
        // example, each grid row holds three wallpaper cells.
        val gridLayoutManager = GridLayoutManager(requireActivity(), adInterval)
        gridLayoutManager.setSpanSizeLookup(SpanSizeLookup(this))

        binding!!.recyclerView.let {
            it.setHasFixedSize(true)
            it.layoutManager = gridLayoutManager
            it.adapter = adapter
        }
        // The puzzle category gets no load-more listener.
        if (!viewModel.isPuzzleCategory()) {
            binding!!.recyclerView.addOnScrollListener(LoadMoreScrollListener(this))
        }
    }

    override fun onDestroyView() {
        // Native ads are released before the base class tears down the view.
        destroyNativeAds(adapter.items)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Asks for ads for five events each time the fragment resumes.
        EditBoNab.EVENT.loadAd(requireActivity())
        DetailEnterIn.EVENT.loadAd(requireActivity())
        AutoDetailNab.EVENT.loadAd(requireActivity())
        PreviewEnterIn.EVENT.loadAd(requireActivity())
        PreviewNab.EVENT.loadAd(requireActivity())
    }

    companion object
}
