/*
 * Holds discover category state shared between category screens and reports category clicks to
 * tracking. The selected category feeds both the page name from buildPageName and the title sent
 * by trackCategoryClick, while pageName and enterType must be set by the caller before tracking.
 */
package discover.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bralerix.data.model.WallpaperItem
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.ui.main.discover.data.DiscoverCategory
import track.logEvent

class DiscoverCategoryViewModel : ViewModel() {
    val categoryLiveData = MutableLiveData<List<DiscoverCategory>>()
    /**
     * Same object as categoryLiveData, not a copy; setting a value through either reaches
     * observers of both.
     */
    val categories: MutableLiveData<List<DiscoverCategory>> = categoryLiveData

    var selectedCategory: DiscoverCategory? = null

    /** The wallpaper last picked in a category page. */
    val selectedItem = MutableLiveData<WallpaperItem>()

    var pageName: String = ""
    var enterType: String = ""

    /**
     * Does not store its result in pageName; a selected title Nature gives
     * category_detail_page_Nature, and no selection gives category_detail_page_.
     */
    fun buildPageName(): String {
        val category = selectedCategory?.title ?: ""
        return "category_detail_page_$category"
    }

    fun trackCategoryClick(subTitle: String) {
        val trackSpec = TrackSpec().apply {
            // The qualified this is needed because inside apply a bare pageName resolves to the
            // TrackSpec's own property.
            pageName = this@DiscoverCategoryViewModel.pageName
            title = selectedCategory?.title ?: ""
            putExtra("sub_title", subTitle)
            putExtra("enter_type", enterType)
        }
        logEvent(
            "category_detail_page",
            "source_click",
            trackSpec,
        )
    }
}
