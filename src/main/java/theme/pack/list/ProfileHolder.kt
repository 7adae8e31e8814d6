/*
 * Shows one category of theme items in a grid, reading the category from its arguments and driving
 * a view model whose LiveData fills the adapter and the status page. Observers, the scroll
 * listener and the span lookup are attached in onLoadData, while onPrepareView attaches the
 * adapter and its ad-slot callback. The adapter is a field, so its items survive view recreation;
 * native ads in it are destroyed when the view goes and are hidden while an ad cover is shown.
 */
package theme.pack.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import raltetor.AdCoverManager
import app.ui.base.BaseCompatFragment
import app.ui.binding.FrameListBinding2
import com.bralerix.ui.weiget.StatusPageView
import app.wallpaper.detail.ActionDispatcher
import app.callback.IntCallback
import app.quanenia.FeedNa
import app.quanenia.PreviewNab
import app.quanenia.PreviewEnterInteraction
import ad.control.destroyNativeAds

class ProfileHolder : BaseCompatFragment<FrameListBinding2>() {

    var categoryName: String? = null
    val viewModel: RalveTraListViewModel by viewModels()

    val adapter = ThemeRecommendListAdapter(
        ActionDispatcher(this, 5)
    )

    override fun onLoadData() {
        val pack = arguments?.getString("category_name")
        categoryName = pack
        val id = arguments?.getString("category")
        // Loading starts only when a category id was passed; without it the observers are still
        // attached but nothing is requested.
        id?.let {
            viewModel.groupId = it
            viewModel.loadInitial()
        }

        // Observers use the view lifecycle, so they are removed when the view is destroyed and
        // re-added on the next load.
        // The first page replaces what the adapter holds, since the adapter outlives the view.
        viewModel.items.observe(viewLifecycleOwner) { pairs ->
            adapter.submitList(pairs)
        }
        viewModel.moreItems.observe(viewLifecycleOwner) {
            adapter.appendPage(it)
        }
        viewModel.isLoading.observe(viewLifecycleOwner) {
            adapter.showLoadingItem()
        }

        viewModel.empty.observe(viewLifecycleOwner) {
            if(it) showReason("empty content res")
        }

        // Any non-null error shows the same empty page as an empty result.
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            if(it != null) showReason("parsing data!")
        }

        // Null or non-Boolean values are ignored; true shows and false hides the status page's
        // loading view.
        viewModel.loading.observe(viewLifecycleOwner) {
            if(it != null) {
                if(it is Boolean && it)
                    setLoadingVisible()
               else if(it is Boolean && !it)
                   setLoadingGone()
            }
        }

        binding!!.statusPage.setRetryListener { loadInitData() }

        AdCoverManager.addObserver(
            this.viewLifecycleOwner,
            object : AdCoverManager.CoverObserver {
                override fun onCoverShown() {
                    // Hidden fragments ignore cover changes, so only the visible list toggles its
                    // native ads.
                    if (!isHidden) {
                        adapter.setNativeAdsShown(false)
                    }
                }

                override fun onCoverHidden() {
                    if (!isHidden) {
                        adapter.setNativeAdsShown(true)
                    }
                }
            }
        )

        // Without a GridLayoutManager the method returns here, so neither paging on scroll nor the
        // span lookup is installed.
        val layoutManager = binding!!.recyclerView.layoutManager as? GridLayoutManager ?: return
        binding!!.recyclerView.addOnScrollListener(LoadMoreScrollListener(layoutManager, this))
        layoutManager.spanSizeLookup = RalveTraSpanSizeLookup(layoutManager, this)
    }

    /** Shows the empty page; [reason] only says why (logged, not shown). */
    fun showReason(reason: String) {
        android.util.Log.d("ProfileHolder", "empty: $reason ($categoryName)")
        binding?.statusPage?.setState(StatusPageView.STATE_EMPTY)
    }

    fun setLoadingVisible() {
        binding?.statusPage?.setLoadingVisible(true)
    }

    fun setLoadingGone() {
        binding?.statusPage?.setLoadingVisible(false)
    }

    /** The status page's retry: the category is loaded again. */
    fun loadInitData() {
        binding?.statusPage?.setErrorVisible(false)
        viewModel.loadInitial()
    }

    override fun onPrepareView() {
        // An empty ad slot queues its position for an ad; further pages load on scroll.
        val requestAd = object : IntCallback {
            override fun accept(i: Int) {
                viewModel.ofItem(i)
            }
        }
        adapter.loadMoreListener = requestAd
        binding!!.recyclerView.adapter = adapter
    }

    override fun onDestroyView() {
        // Ads are destroyed before super runs, while the adapter still holds them; the adapter
        // itself stays with the fragment.
        destroyNativeAds(adapter.items)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        val activity = requireActivity()
        // Each resume asks the three ad sources to load for this activity.
        FeedNa.feedNa.loadAd(activity)
        PreviewNab.previewNab.resolveVariant().loadAd(activity)
        PreviewEnterInteraction.previewEnterI.loadAd(activity)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FrameListBinding2 {
        return FrameListBinding2.inflate(inflater, container, false)
    }

    companion object {
        /**
         * The argument keys here must match those read in onLoadData.
         */
        fun newInstance(category: String, name: String): ProfileHolder = ProfileHolder().apply {
            val args = Bundle().apply {
                putString("category", category)
                putString("category_name", name)
            }
            arguments = args
        }
    }
}
