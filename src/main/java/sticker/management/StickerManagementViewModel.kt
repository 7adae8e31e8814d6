/*
 * Gives the UI sticker-group loading and saving as LiveData. Disk work runs on the IO dispatcher
 * and results are posted on the main thread. Both paths also update the in-memory
 * StickerGroupCache. Saving replaces it before the disk write starts, and loading replaces it only
 * when groups were found.
 */
package sticker.management

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bralerix.model.Sticker2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.keyboard.util.StickerGroupCache

class StickerManagementViewModel : ViewModel() {

    private val _groups = MutableLiveData<List<Sticker2.StickerGroup>>()
    val groupsLive: LiveData<List<Sticker2.StickerGroup>> = _groups

    private val _loading = MutableLiveData<Boolean>()
    val loadingLive: LiveData<Boolean> = _loading

    private val _empty = MutableLiveData<Boolean>()
    val emptyLive: LiveData<Boolean> = _empty

    private val _saveResult = MutableLiveData<Boolean>()
    val saveResultLive: LiveData<Boolean> = _saveResult

    fun saveStickerGroups(context: Context, groups: ArrayList<Sticker2.StickerGroup>) {
        // Memory is updated at once, so readers see the new groups even if the disk write later
        // fails.
        StickerGroupCache.getInstance().replaceGroups(groups)
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                saveStickerGroupsToDb(context, groups)
            }
            _saveResult.value = result
        }
    }

    fun loadStickerGroups(context: Context) {
        viewModelScope.launch {
            _loading.value = true
            val groups = withContext(Dispatchers.IO) {
                loadStickerGroupsFromDb(context)
            }
            // An empty result, whether from an empty store or an error, sets emptyLive and leaves
            // groupsLive at its previous value.
            if (groups.isNotEmpty()) {
                StickerGroupCache.getInstance().replaceGroups(groups)
                _groups.value = groups
                _empty.value = false
            } else {
                _empty.value = true
            }
            _loading.value = false
        }
    }

    companion object {
        const val TAG = "Sticker2"
    }
}
