/*
 * Loads theme pages for a query and exposes them as ThemePageItem entries. loadInitial fetches
 * from offset 0 through fetchItems, publishes the list to items, and moves offset on by its size.
 * loadingState and error report progress and an empty or failed first load. canLoadMore reads the
 * same state and treats -1 in offset as meaning no further pages.
 */
package discover.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.network.ThemeRepository
import com.bralerix.data.model.Item
import com.bralerix.data.model.ThemePageItem
import com.bralerix.data.model.dataset.PageItem
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class KeyboardViewModel: ViewModel() {
    private val mutableItems: MutableLiveData<List<Item>> = MutableLiveData()
    val items = mutableItems as LiveData<List<Item>>

    // load more item
    internal val mutableMoreItems: MutableLiveData<List<Item>> = MutableLiveData()
    val moreItems = mutableMoreItems as LiveData<List<Item>>

    private val mutableLoadingState: MutableLiveData<Boolean> = MutableLiveData()
    val loadingState = mutableLoadingState as LiveData<Boolean>


    private val mutableError: MutableLiveData<Boolean> = MutableLiveData()
    val error = mutableError as LiveData<Boolean>

    var query: String? = null
    var offset = 0
    var loading: Boolean = false

    /**
     * False until a first load has finished with a non-empty list, and also false while loading is
     * set or offset holds the -1 end marker.
     */
    fun canLoadMore(): Boolean {
        return mutableLoadingState.value == false
                && offset != -1 && mutableItems.value?.isNotEmpty() == true && !loading
    }

    /**
     * On a failed fetch, clears both busy flags. It sets error only when no items are shown, so
     * existing results stay visible.
     */
    val exceptionHandler = CoroutineExceptionHandler { _, _ ->
        mutableLoadingState.value = false
        loading = false
        if (mutableItems.value.isNullOrEmpty()) {
            mutableError.value = true
        }
    }

    internal suspend fun fetchItems(): List<PageItem> {
        return if (query.isNullOrEmpty()) {
            emptyList()
        } else {
            // No page size is passed here, only the query and offset. A null result becomes an
            // empty list.
            ThemeRepository.getSectionPage(query ?: "", offset) ?: emptyList()
        }
    }

    fun loadInitial() {
        if (mutableItems.value.isNullOrEmpty() && mutableLoadingState.value != true) {
            offset = 0
            mutableLoadingState.value = true
            mutableError.value = false

            viewModelScope.launch(exceptionHandler) {
                // Each PageItem is wrapped so that items holds the shared Item type. An empty
                // result, including the one a blank query produces, sets error instead of
                // publishing a list.
                val response: List<Item> = fetchItems().map { ThemePageItem(it) }
                if (response.isEmpty()) {
                    mutableError.value = true
                } else {
                    mutableItems.value = response
                    offset += response.size
                }
                mutableLoadingState.value = false
            }
        }
    }
}
