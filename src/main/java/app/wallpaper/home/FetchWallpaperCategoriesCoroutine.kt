/*
 * Loads the wallpaper home page's category tabs and publishes them, with a load state, on
 * HomeWallpaperViewModel. The extension function sets LOADING, fetches sections from
 * WallpaperRepository, and sets ERROR if none come back. Otherwise it turns each section into a
 * WallpaperCategory, inserts a DIY tab, and puts a "hot" mix tab first when a remote flag is on.
 * If live wallpaper is unsupported it drops every auto category. It then publishes the list and
 * sets COMPLETE. FetchWallpaperCategoriesCoroutine only wraps the same call as a suspend block for
 * a scope.
 */
package app.wallpaper.home

import app.bootstrap.AppContextHolder
import app.data.network.WallpaperRepository
import app.remoteconfig.isFlagOn
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.data.model.wallpaper.WallpaperCategory
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ui.holder.LoadState
import wallpaper.WallpaperSupport

/**
 * The load state goes LOADING, then ERROR or COMPLETE, and the categories are written only on the
 * COMPLETE path, so an error leaves the previous list in place.
 */
internal suspend fun HomeWallpaperViewModel.fetchWallpaperHomeCategories() {
    mutableLoadingState.value = LoadState.LOADING
    val sections = WallpaperRepository.fetchSections()
    val state = when {
        // An empty result is the only failure signal here, so the list is neither built nor
        // published.
        sections.isEmpty() -> LoadState.ERROR
        else -> {
            val categories = sections.map { section ->
                if (section.layout == autoLayoutType) {
                    WallpaperCategory(
                        key = section.key.orEmpty(),
                        title = section.title.orEmpty(),
                        type = "auto_wallpaper"
                    )
                } else {
                    WallpaperCategory(
                        key = section.key.orEmpty(),
                        title = section.title.orEmpty()
                    )
                }
            }.toMutableList()

            val context = AppContextHolder.getInstance().context
            // The DIY tab goes third, or at the end of a shorter list
            val insertIndex = when {
                // With sections A, B and C the list becomes A, B, DIY, C; with only A it becomes
                // A, DIY.
                categories.size == 0 -> 0
                categories.size == 1 -> 1
                else -> 2
            }
            categories.add(
                insertIndex,
                WallpaperCategory(
                    key = "puzzle_wallpaper",
                    title = context.getString(R.string.diy),
                    type = "puzzle_wallpaper"
                )
            )

            // This runs after the DIY insert, so it pushes every tab one place right: A, B, DIY, C
            // becomes HOT, A, B, DIY, C.
            if (isFlagOn("mix_resource_plan")) {
                categories.add(
                    0,
                    WallpaperCategory(
                        key = "wallpaper_auto",
                        title = context.getString(R.string.hot),
                        type = "mix_wallpaper"
                    )
                )
            }

            // The removal comes last, so removing an auto section that stood before DIY moves the
            // DIY tab one place left.
            if (!WallpaperSupport.isLiveWallpaperSupported(context)) {
                categories.removeAll(
                    WallpaperCategoryFilter(WallpaperCategoryFilter.FUNC_IS_AUTO) as (WallpaperCategory) -> Boolean
                )
            }

            // The list is set before the state, so an observer reacting to COMPLETE already finds
            // the new categories.
            mutableCategories.value = categories
            LoadState.COMPLETE
        }
    }
    mutableLoadingState.value = state
}

/**
 * The category fetch as a block for CoroutineLauncher (the home page's retry, RetryListener kind 3),
 * launched on the view model's scope.
 */
class FetchWallpaperCategoriesCoroutine(
    private val viewModel: HomeWallpaperViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend CoroutineScope.() -> Unit {
    /**
     * The scope argument is ignored; the fetch runs in whatever scope the caller invokes it in.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.fetchWallpaperHomeCategories()
    }
}
