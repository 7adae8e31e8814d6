package app.wallpaper.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.y_2
import com.bralerix.data.model.wallpaper.WallpaperCategory
import ui.holder.LoadState

internal class HomeWallpaperViewModel : ViewModel() {

    /**
     * Sections whose layout equals this value become auto wallpaper tabs.
     */
    val autoLayoutType: Int = 42
    val mutableLoadingState: y_2<LoadState> = y_2()
    /**
     * Both names refer to the same instance.
     */
    val loadingState: y_2<LoadState> = mutableLoadingState
    val mutableCategories: y_2<List<WallpaperCategory>> = y_2()
    val categories: y_2<List<WallpaperCategory>> = mutableCategories

    var loadedOnce: Boolean = false

    companion object
}
