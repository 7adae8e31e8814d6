/*
 * Holds the home page's load state and category tabs as LiveData, which
 * fetchWallpaperHomeCategories fills in. The paired mutable and plain properties point to the same
 * objects, so either one can be observed.
 */
package app.wallpaper.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bralerix.data.model.wallpaper.WallpaperCategory
import kotlinx.coroutines.launch
import ui.holder.LoadState

class HomeWallpaperViewModel : ViewModel() {

    /**
     * This is compared with each section's layout to tag that section "auto_wallpaper".
     */
    val autoLayoutType: Int = 42
    val mutableLoadingState: MutableLiveData<LoadState> = MutableLiveData()
    /**
     * This is the same object as mutableLoadingState, not a read-only copy, so writes through
     * either name are seen by observers of both.
     */
    val loadingState: MutableLiveData<LoadState> = mutableLoadingState
    val mutableCategories: MutableLiveData<List<WallpaperCategory>> = MutableLiveData()
    val categories: MutableLiveData<List<WallpaperCategory>> = mutableCategories

    var loadedOnce: Boolean = false

    /** Whether the expanded tab list is showing. */
    var isTabExpanded: Boolean = false

    /** Loads the wallpaper categories (the page's tabs). */
    fun fetch() {
        // Because it runs in viewModelScope, a fetch still in flight is cancelled when the view
        // model is cleared.
        viewModelScope.launch { fetchWallpaperHomeCategories() }
    }

    companion object
}
