package com.bralerix.ui.themes.download.recommend

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.room.j0_2
import app.callbacks.ActionDispatcher4
import app.callbacks.ThemeUiCallback
import app.ui.base.BaseCompatFragment
import app.ui.binding.RecyclerTitleBinding
import app.ui.callbacks2.ArgCallback
import app.wallpaper.detail.PageStateHandler
import app.wallpaper.detail.ProviderLambda
import app.wallpaper.detail.TaggedUiCallback
import app.wallpaper.home.WallpaperListViewModel
import com.bralerix.ui.themes.download.recommend.textart.RecommendTextArtActivity
import com.common.util.WrapContentGridLayoutManager
import navigation.ActivityLauncher
import recommend.LoadingSpanSizeLookup
import recommend.RecommendAdapter
import recommend.RecommendCallback
import recommend.RecommendViewModel
import themedownload.ThemeDownloadContract

/**
 * The recommendations below the theme download page (ThemeDownloadActivity puts it there with
 * its "key_page_name"). The keyboard page config picks one kind (the last layout's type: 6 themes,
 * 10 stickers, 8 text art, 7 cool fonts, 0 wallpapers by keyword); its title heads the list and
 * only that kind's data fills it.
 */
class DownloadRecommendFragment : BaseCompatFragment<RecyclerTitleBinding>() {

    val recommendViewModel: RecommendViewModel by viewModels()

    /** The same view model, under the name the data trigger and the font page binder read. */
    val viewModel: RecommendViewModel
        get() = recommendViewModel

    /** The wallpapers searched by the page's keyword (type 0). */
    val viewModelLazy: Lazy<WallpaperListViewModel> = viewModels()

    var recommendAdapter: RecommendAdapter<Any>? = null

    /** The list's adapter under the name the span lookup reads; the same one as recommendAdapter. */
    val pagingAdapter: RecommendAdapter<Any>?
        get() = recommendAdapter

    /** The recommended kind, from the last selection event; -1 until one arrives. */
    var recommendType = -1

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RecyclerTitleBinding =
        RecyclerTitleBinding.inflate(inflater, container, false)

    override fun onPrepareView() {
        val layoutManager = WrapContentGridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL)
        layoutManager.spanSizeLookup = LoadingSpanSizeLookup(this, layoutManager)
        val adapter = DownloadRecommendAdapter(this)
        // The more row opens the full list of the recommended kind.
        adapter.loadMoreCallback = { handleAction() }
        recommendAdapter = adapter
        requireBinding().recycler.layoutManager = layoutManager
        requireBinding().recycler.adapter = adapter
    }

    override fun onLoadData() {
        recommendViewModel.pageName = arguments?.getString("key_page_name") ?: ""
        val owner = viewLifecycleOwner
        recommendViewModel.selectionEvent.observe(owner) { (type, title) ->
            recommendType = type
            requireBinding().title.text = title
        }
        // Each kind's list is published under the field GetKeyboardPageDataCoroutine writes it to.
        recommendViewModel.stickerList.observe(owner) { if (recommendType == 6) RecommendCallback(this, 0).invoke(it) }
        recommendViewModel.themeList.observe(owner) { if (recommendType == 10) ActionDispatcher4(this, 3).invoke(it) }
        recommendViewModel.zalleRioList.observe(owner) { if (recommendType == 8) PageStateHandler(this, 1).invoke(it) }
        recommendViewModel.wallpaperList.observe(owner) {
            if (recommendType == 7) TaggedUiCallback(this, TaggedUiCallback.KIND_RECOMMEND_DATA_RETRIEVED).invoke(it)
        }
        recommendViewModel.pageTitle.observe(owner) { j0_2(this, 2).invoke(it) }
        viewModelLazy.value.items.observe(owner) { if (recommendType == 0) ArgCallback(this, 1).invoke(it) }
        viewModelLazy.value.moreItems.observe(owner) { if (recommendType == 0) ThemeUiCallback(this, 2).invoke(it) }
        ProviderLambda(this, 2).invoke()
    }

    /** Shows a page of the list: replaces it, or with append adds the page at its end. */
    fun showRecommendList(list: List<Any>, append: Boolean) {
        val adapter = recommendAdapter ?: return
        if (!append) {
            adapter.submitList(list)
            return
        }
        val start = adapter.items.size
        adapter.items.addAll(list)
        adapter.notifyItemRangeInserted(start, list.size)
    }

    fun bindList(list: List<Any>, append: Boolean) = showRecommendList(list, append)

    /** Called before a recommended item opens: folds the download page's header away. */
    fun onRecommendItemClick() {
        (activity as? ThemeDownloadContract)?.collapseAppBar()
    }

    fun onItemClick() = onRecommendItemClick()

    fun reportItemClick() = onRecommendItemClick()

    /** The more row: opens the full list of the recommended kind. */
    fun handleAction() {
        val context = requireContext()
        when (recommendType) {
            6 -> recommendViewModel.openThemePage(context)
            10 -> recommendViewModel.openStickerPage(context)
            7 -> recommendViewModel.openZalleRioPage(context)
            8 -> {
                val intent = Intent(context, RecommendTextArtActivity::class.java)
                intent.putExtra("request_key", recommendViewModel.wallpaperKey)
                ActivityLauncher.start(this, intent)
            }
        }
    }
}
