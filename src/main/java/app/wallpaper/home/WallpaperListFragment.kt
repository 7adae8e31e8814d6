package app.wallpaper.home

import com.bralerix.ui.weiget.StatusPageView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.base.BaseCompatFragment
import app.ui.binding.StatusListBinding
import raltetor.AdCoverManager
import ad.control.AdViewDestroyer
import wallpaper.local.WallpaperRepository
import wallpaper.log.AutoDetailNab
import wallpaper.log.DetailEnterIn
import wallpaper.log.EditBoNab
import wallpaper.log.PreviewEnterIn
import wallpaper.log.PreviewNab

class WallpaperListFragment : BaseCompatFragment<StatusListBinding>() {

    val viewModel: WallpaperListViewModel by viewModels()
    val adapter = ItemListAdapter()

    override fun onLoadData() {
        viewModel.loading.observe(
            viewLifecycleOwner
        ) { binding?.statusPage?.setState(StatusPageView.STATE_LOADING) }

        viewModel.empty.observe(viewLifecycleOwner) {
            // A false value does not switch away from the current page.
            if (it) {
                binding?.statusPage?.setState(StatusPageView.STATE_EMPTY)
            }
        }

        viewModel.items.observe(viewLifecycleOwner) { items ->
            items ?: return@observe
            binding?.statusPage?.setState(StatusPageView.STATE_OK)
            // Runs only when a task id was saved; if no item has that id, the list is left
            // unchanged.
            viewModel.savedStateHandle[EXTRA_APP_UPDATE_TASK_ID]?.let { id ->
                val index = items.indexOfFirst { it.id == id }
                if (index >= 0) {
                    // The placeholder goes one block of four past the matched item's block, plus
                    // its index: index 5 gives (1 + 1) * 4 + 5 = 13, index 0 gives 4.
                    val insetIndex = (index / 4 + 1) * 4 + index
                    // Nothing is inserted when that slot lies past the end; the list is changed
                    // before the adapter receives it.
                    if (insetIndex < items.size) {
                        items.add(insetIndex, MoreWallpaperRsp())
                    }
                }
            }
            adapter.replace(items)
        }
        viewModel.moreItems.observe(viewLifecycleOwner) { items ->
            items ?: return@observe
            adapter.addAll(items)
        }

        val nativeAdRenderer = NativeAdRenderer {
            Factory.get(context).create(it)
        }
        adapter.adRenderer = nativeAdRenderer

        viewModel.errorState.observe(viewLifecycleOwner) {
            // With items already on screen, the failure shows as a message and the list stays
            // visible; only an empty list switches to the error page.
            if (adapter.items.isNotEmpty()) {
                it.messageFormat.error(requireActivity(), it.errorCode.toString())
            } else {
                binding!!.statusPage.setErrorMessage(null)
            }
        }
        viewModel.retryState.observe(this) {
            adapter.notifyItemChanged(it)
        }

        viewModel.syncIds.observe(viewLifecycleOwner) { ids ->
            ids.forEach { adapter.notifyItemChanged(it) }
        }

        WallpaperRepository.localWallpapers.observe(viewLifecycleOwner) { data ->
            data.takeIf { it.isNotEmpty() }?.let {
                adapter.loadLocalData(it)
            }
        }
        adapter.wallpaperClickListener = { position ->
            viewModel.execUserClick(position) { clicked, from, _ ->
                if (clicked) {
                    EntranceStatManager.wallpaperClick("home_detail", from)
                }
            }
        }
        adapter.itemClickCallback = { position, data, fromLocal ->
            val extra = Bundle()
            extra.putInt(EXTRA_INDEX, position)
            extra.putBoolean(EXTRA_IS_LOCAL, fromLocal == true)
            extra.putBoolean(EXTRA_HAS_INTERNAL, viewModel.hasInternalWallpaper)
            val found = viewModel.findReqApi()
            if (data is MoreWallpaperRsp) {
                viewModel.lastMorePageLink?.from(extra, found)
                WallpaperDetailsActivity.openPage(
                    requireActivity(),
                    data,
                    from = "all_pagemore",
                    entrance = "wallpaper_more",
                    launcher = afterAction(),
                    requestApi = found,
                    extra = extra,
                )
            } else {
                // Only regular wallpapers carry the impression count, ad flag and request api; the
                // more-wallpapers placeholder gets its extras from the last page link.
                extra.putInt(EXTRA_IMPRESSION, viewModel.itemShowedImpCount)
                extra.putBoolean(EXTRA_SHOW_AD, viewModel.shouldDetailShowAd())
                found?.let { extra.putParcelable(EXTRA_REQUEST_API, it) }
                WallpaperDetailsActivity.open(
                    requireActivity(),
                    data,
                    pos = position,
                    source = viewModel.category,
                    EntranceStatManager.ENTRANCE_WALLPAPER_HOME,
                    afterAction(),
                    req = found,
                    fromLocal = fromLocal == true,
                    extra = extra
                )
            }
        }
        adapter.itemLongClickCallback = { position, data: WallpaperDetailRsp ->
            val category = viewModel.category
            val found = viewModel.findReqApi().takeIf { !data.isWallpaperExist }
            val from = if (found != null) EntranceStatManager.ENTRANCE_MORE_WALLPAPER else EntranceStatManager.ENTRANCE_WALLPAPER_HOME
            AddProgressDialog.show(
                requireContext(),
                data,
                fromLater = category,
                fromAuthor = null,
                pos = position,
                from = from,
                oneStep = true,
                reqApi = found,
                block = null
            )
        }

        binding!!.statusPage.setRetryListener { viewModel.loadInitial() }

        AdCoverManager.addObserver(
            viewLifecycleOwner,
            object : AdCoverManager.CoverObserver {
                override fun onCoverShown() {
                    // While the fragment is hidden, cover changes leave its native ads as they
                    // are.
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
        // Missing arguments become empty strings rather than null.
        val key = arguments?.getString("request_api_key").orEmpty()
        arguments?.getString("tab_name")
        val cat = arguments?.getString("key_type").orEmpty()

        // A missing position reads as -1, so only the first tab counts as having internal
        // wallpapers.
        viewModel.hasInternalWallpaper = arguments?.getInt("extra_tab_position", -1) == 0
        viewModel.category = cat
        viewModel.keyword = key
        viewModel.loadInitial()

        val adInterval = viewModel.getAdInterval()
        // The span count equals the ad interval, which SpanSizeLookup also returns for full-width
        // rows.
        val gridLayoutManager = GridLayoutManager(requireActivity(), adInterval)
        gridLayoutManager.setSpanSizeLookup(SpanSizeLookup(this))

        binding!!.recyclerView.let {
            it.setHasFixedSize(true)
            it.layoutManager = gridLayoutManager
            it.adapter = adapter
        }
        // Puzzle categories get no scroll listener, so they never page in more items.
        if (!viewModel.isPuzzleCategory()) {
            binding!!.recyclerView.addOnScrollListener(LoadMoreScrollListener(this))
        }
    }

    override fun onDestroyView() {
        // Native ads are released while the adapter still holds them, before the view is torn
        // down.
        AdViewDestroyer.destroyNativeAds(adapter.items)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Ads for the detail, edit and preview screens are requested on every resume, before the
        // user navigates there.
        EditBoNab.EVENT.loadAd(requireActivity())
        DetailEnterIn.EVENT.loadAd(requireActivity())
        AutoDetailNab.EVENT.loadAd(requireActivity())
        PreviewEnterIn.EVENT.loadAd(requireActivity())
        PreviewNab.EVENT.loadAd(requireActivity())
    }

    companion object
}
