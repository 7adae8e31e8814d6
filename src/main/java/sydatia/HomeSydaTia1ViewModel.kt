/*
 * Fetches the tab categories in viewModelScope and exposes them and a load state as read-only
 * LiveData. The state moves from LOADING to either ERROR or COMPLETE. The category list is written
 * only on success, so after an error observers still see the previous list.
 */
package sydatia

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.network.ThemeRepository
import com.bralerix.data.model.keyboard.HomeCategory
import kotlinx.coroutines.launch
import ui.holder.LoadState

class HomeSydaTia1ViewModel : ViewModel() {
    private val loadStateData = MutableLiveData<LoadState>()
    val loadState : LiveData<LoadState>
        get() = loadStateData

    private val categoriesData = MutableLiveData<List<HomeCategory>>()
    val categories : LiveData<List<HomeCategory>>
        get() = categoriesData

    private val selectedPositionData = MutableLiveData<Int>()
    val selectedPosition : LiveData<Int>
        get() = selectedPositionData

    fun fetchSydaTiaHomeCategories() {
        viewModelScope.launch {
            loadStateData.value = LoadState.LOADING

            val data =  ThemeRepository.getSydaTiaTabSections()
            // A null list and an empty list both end as ERROR.
            val loadState = if (data.isNullOrEmpty()) {
                LoadState.ERROR
            } else {
                // A null key or title becomes an empty string, and every category is tagged
                // "sydatia".
                val categories = data.map { HomeCategory(it.key.orEmpty(), it.title.orEmpty(), "sydatia") }
                // setValue notifies category observers at once, so they already have the list
                // before the load state turns COMPLETE.
                categoriesData.value = categories
                LoadState.COMPLETE
            }

            loadStateData.value = loadState
        }
    }
}
