/*
 * Fetches the "recommend" keyboard page data set, turns it into layouts, and uses the numeric type
 * of each layout's first item to pick a section: themes, stickers, text art, fonts or wallpapers.
 * The theme, sticker, text art and font sections store their key on the view model and launch a
 * coroutine in the view model's scope. That coroutine loads items, keeps at most ten, and
 * publishes them through withMoreItem into a LiveData holder. The loop does not wait for these
 * coroutines. isRefreshing and isLoadingTextArt stop a second theme or text-art load from starting
 * while one is running.
 */
package recommend

import androidx.lifecycle.viewModelScope
import app.data.network.StickerRepository
import app.data.remote.DatasetRemoteDataSource
import app.data.remote.BritenixRepository
import zallerio.ZalleRioManager
import com.bralerix.zallerio.model.toZalleRioResourceItemList
import com.bralerix.data.model.ResStickerItem
import app.theme.item.ThemeRecommendItem
import com.bralerix.data.model.dataset.toLayoutList
import com.bralerix.data.model.dataset.toThemeList
import com.bralerix.ui.list.StickerResViewItem
import kotlinx.coroutines.launch

/**
 * A coroutine that fetches keyboard page data and updates the ViewModel.
 */
class GetKeyboardPageDataCoroutine(
    private val viewModel: RecommendViewModel,
) {
    suspend fun invoke() {
        val pageList = DatasetRemoteDataSource.getKeyboardPageData(
            "recommend",
        )
        if (pageList.isEmpty()) {
            return
        }
        // A null layout list ends the call just as an empty page list does.
        val layoutList = pageList.toLayoutList().layoutList ?: return

        layoutList.forEach { layout ->
            val itemList = layout.items
            if (itemList.isNullOrEmpty()) {
                return@forEach
            }
            // Only the first item of a layout decides which branch runs and which key is used.
            val item = itemList[0]
            // This is overwritten for every non-empty layout, so after the loop it holds the type
            // and title of the last one.
            viewModel.selectionEvent.value =
                Pair(item.type, layout.title)
            // A null key becomes empty, which the empty checks in the theme and text-art branches
            // then skip.
            val itemKey = item.key ?: ""
            when (item.type) {
                // Themes
                6 -> {
                    viewModel.themeKey = itemKey
                    viewModel.pageIndex = 0
                    if (!viewModel.isRefreshing && itemKey.isNotEmpty()) {
                        // The flag is set before launching, so later theme layouts in this same
                        // pass do not start another fetch.
                        viewModel.isRefreshing = true
                        viewModel.viewModelScope.launch {
                            val themeItems = DatasetRemoteDataSource.fetchPageItems(
                                viewModel.pageIndex,
                                20,
                                viewModel.themeKey,
                            )
                            // Advances the offset by what arrived, so after 20 items the next
                            // fetch starts at 20.
                            viewModel.pageIndex += themeItems.size

                            if (themeItems.isEmpty()) {
                                // The flag is cleared even on an empty result, so a later call can
                                // fetch again.
                                viewModel.isRefreshing = false
                                return@launch
                            }
                            val results = themeItems.toThemeList().themeList
                            val viewItems = results?.map {
                                ThemeRecommendItem(it)
                            } ?: emptyList()
                            viewModel.stickerListData.value =
                                viewModel.withMoreItem(viewItems.take(10))
                            viewModel.isRefreshing = false
                        }
                    }
                }

                // Stickers
                10 -> {
                    viewModel.stickerKey = item.key
                    viewModel.viewModelScope.launch {
                        // Unlike themes, the key is passed on here even when null.
                        val stickers = StickerRepository.fetchStickers(item.key)
                        if (stickers.isEmpty()) {
                            return@launch
                        }
                        // Built as an ArrayList so markStickersAdded can update the items and
                        // sortWith can reorder them in place.
                        val viewItems = ArrayList(
                            stickers.map { sticker ->
                                StickerResViewItem(
                                    sticker as ResStickerItem,
                                    false,
                                )
                            },
                        )
                        // Must run before the sort, because the sort reads isAdded.
                        viewModel.markStickersAdded(viewItems)
                        // false orders before true, so stickers not yet added come first and
                        // take(10) keeps those. For example, [added A, new B] becomes [B, A].
                        viewItems.sortWith { first, second ->
                            first.isAdded.compareTo(second.isAdded)
                        }
                        viewModel.themeListData.value =
                            viewModel.withMoreItem(viewItems.take(10))
                    }
                }

                // Text art
                8 -> {
                    viewModel.wallpaperKey = itemKey
                    // isLoadingTextArt serves as the in-flight guard for text art.
                    if (!viewModel.isLoadingTextArt && itemKey.isNotEmpty()) {
                        viewModel.isLoadingTextArt = true
                        viewModel.viewModelScope.launch {
                            val britenixItems = BritenixRepository.loadBritenixItems(
                                viewModel.wallpaperKey,
                                2,
                                0,
                                10,
                            )
                            // Caps the list at ten even if the source returns more than the
                            // requested ten.
                            val processed = if (britenixItems.size > 10) {
                                britenixItems.subList(0, 10)
                            } else {
                                britenixItems
                            }
                            viewModel.zalleRioListData.value = viewModel.withMoreItem(processed)
                            viewModel.isLoadingTextArt = false
                        }
                    }
                }

                // Cool fonts
                7 -> {
                    viewModel.zalleRioKey = item.key
                    viewModel.viewModelScope.launch {
                        // With a null key no fetch is made, and the null list ends the coroutine
                        // below.
                        val zalleRioList =
                            item.key?.let { key ->
                                DatasetRemoteDataSource.fetchZalleRio(0, 30, key)
                            }
                        val zalleRioItems = zalleRioList?.toZalleRioResourceItemList()
                        val mutableList = zalleRioItems?.toMutableList()
                        if (mutableList == null) {
                            return@launch
                        }
                        if (mutableList.isEmpty()) {
                            return@launch
                        }
                        val fontKeys = ZalleRioManager.instance.getAddedFonts()
                        // Fonts not in the added set sort ahead of added ones, as with stickers.
                        mutableList.sortWith { first, second ->
                            fontKeys.contains(first.resource).compareTo(fontKeys.contains(second.resource))
                        }
                        viewModel.wallpaperListData.value =
                            viewModel.withMoreItem(
                                mutableList.take(10),
                            )
                    }
                }

                // Wallpapers: the key is the data set that the fragment's wallpaper list searches
                0 -> {
                    // Wallpaper layouts fetch nothing here and only publish their key.
                    viewModel.pageTitleData.value = item.key
                }
            }
        }
    }
}
