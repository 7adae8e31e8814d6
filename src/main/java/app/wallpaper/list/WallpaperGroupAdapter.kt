/*
 * Adapter for the wallpaper management screen: a delete first edits the fragment's view-model
 * list, then removes the wallpaper through one of three paths chosen by its kind, and a click
 * opens either the auto-wallpaper detail screen or the preview screen.
 */
package app.wallpaper.list

import android.content.Intent
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.bralerix.selledor.AutoWallpaperDetailActivity
import com.bralerix.data.model.wallpaper.Wallpaper
import com.bralerix.ui.wallpaper.preview.WallpaperPreviewActivity
import navigation.IntentExtras
import wallpaper.local.WallpaperRepository

class WallpaperGroupAdapter(
    groupTitles: Array<String>,
    expandableItemManager: RecyclerViewExpandableItemManager,
    private val fragment: WallpaperManagementFragment
) : WallpaperManagerAdapter(groupTitles, expandableItemManager) {

    override fun onWallpaperDelete(wallpaper: Wallpaper) {
        super.onWallpaperDelete(wallpaper)

        val viewModel  = fragment.viewModel
        // Works on a copy so the LiveData receives a new list; when the current value is null
        // nothing is removed, not even from storage.
        viewModel.mutableWallpapers.value?.toMutableList()?.let {
            it.removeAll { item -> item.wallpaper == wallpaper }
            viewModel.mutableWallpapers.value = it

            viewModel.mutableIsEmpty.value = it.isEmpty()

            // Packs go through the view model's delete step, items of type 7 or with auto content
            // go through the cleanup step, and every other item is deleted directly from the
            // repository.
            if (wallpaper.isPack()) {
                viewModel.deleteWallpaperStep(wallpaper)
            } else if (wallpaper.type != 7 && !wallpaper.content.isAuto()) {
                WallpaperRepository.deleteWallpapersByIds(wallpaper)
            } else {
                viewModel.deleteWallpaperCleanupStep(wallpaper)
            }
        }
    }

    override fun onWallpaperClick(wallpaper: Wallpaper) {
        val context = fragment.requireActivity()
        // Type 7 opens its own detail screen; every other type opens the preview, tagged with the
        // same page name as its source.
        if (wallpaper.type == 7) {
            AutoWallpaperDetailActivity.start(
                context,
                wallpaper,
                "mine_page_wallpaper"
            )
        } else {
            val intent = Intent(context, WallpaperPreviewActivity::class.java).apply {
                putExtra("extra_select_wallpaper", wallpaper)
                putExtra("page_name", "mine_page_wallpaper")
                IntentExtras.putSource(
                    this,
                    "mine_page_wallpaper"
                )
            }
            fragment.startActivity(intent)
        }
    }
}
