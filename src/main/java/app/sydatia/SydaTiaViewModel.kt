/*
 * Loads the home category tabs from ThemeRepository and exposes them, with a loading state, as
 * read-only LiveData backed by private mutable fields. load() posts LOADING, then either the
 * mapped category list followed by COMPLETE, or ERROR when the repository returns null or nothing.
 * It also keeps per-category load and error flags reported by the category pages.
 */
package app.sydatia

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.network.ThemeRepository
import com.bralerix.data.model.keyboard.HomeCategory
import kotlinx.coroutines.launch
import ui.holder.LoadState

class SydaTiaViewModel : ViewModel() {
    private val _loadingState = MutableLiveData<LoadState>()
    val loadingState: LiveData<LoadState> = _loadingState

    private val _categories = MutableLiveData<List<HomeCategory>>()
    val categories: LiveData<List<HomeCategory>> = _categories

    /** The category name of the page the user picked; each category page matches it to its own. */
    val selectedPosition = MutableLiveData<String?>()

    /** The latest load and error result reported by each category page, by category name. */
    private val loadResults = HashMap<String?, Boolean>()
    private val errorResults = HashMap<String?, Boolean>()

    fun setLoad(categoryName: String?, loaded: Boolean) {
        loadResults[categoryName] = loaded
    }

    fun updateError(categoryName: String?, error: Boolean) {
        errorResults[categoryName] = error
    }

    fun load() {
        // viewModelScope runs on the main dispatcher, so values are set directly. On ERROR the
        // previously published category list stays in place.
        viewModelScope.launch {
            _loadingState.value = LoadState.LOADING
            val sections = ThemeRepository.getSydaTiaTabSections()
            if (!sections.isNullOrEmpty()) {
                // Null keys or titles become empty strings, and every category gets the type
                // "sydatia".
                _categories.value = sections.map {
                    HomeCategory(it.key ?: "", it.title ?: "", "sydatia")
                }
                _loadingState.value = LoadState.COMPLETE
            } else {
                _loadingState.value = LoadState.ERROR
            }
        }
    }
}
