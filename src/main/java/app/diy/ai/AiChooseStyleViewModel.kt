/*
 * Holds state for an AI style chooser: the style list fetched from MibeTroHelper with its loading
 * and empty flags, the selected item and the picked image URI. Reload restores pending values, and
 * an AI request for the selected item is posted either at once or after a 20-second delay. The
 * delayed job is cancelled when updateAiRequest reports background.
 */
package app.diy.ai

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaberia.diy.theme.ai.data.DiyBgAiItem
import com.bralerix.data.ai.data.AiPicToPicFeatureItem
import app.mibetro.MibeTroHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AiChooseStyleViewModel : ViewModel() {

    private val mutableEmpty = MutableLiveData<Boolean>()
    val empty: LiveData<Boolean> get() = mutableEmpty

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = mutableLoading

    private val mutableStyleList = MutableLiveData<List<AiPicToPicFeatureItem>>()
    val styleList: LiveData<List<AiPicToPicFeatureItem>> get() = mutableStyleList

    val mutableSelectedItem = MutableLiveData<DiyBgAiItem>()
    val selectedItem: LiveData<DiyBgAiItem> get() = mutableSelectedItem

    private val mutablePickedUri = MutableLiveData<Uri>()
    val pickedUri: LiveData<Uri> get() = mutablePickedUri

    private val timeoutMillis = 20 * 1000L // 20s

    private var aiRequestJob: Job? = null

    var pendingUri: Uri? = null
    var pendingItem: DiyBgAiItem? = null

    fun fetchStyleList() {
        // Skips the call while a fetch is in flight. On a null or empty result the empty flag is
        // set and the previous list is kept.
        if (loading.value == true) return
        mutableEmpty.value = false
        mutableLoading.value = true
        viewModelScope.launch {
            val items = MibeTroHelper.getAiStyleItems()
            mutableLoading.value = false
            if (items.isNullOrEmpty()) {
                mutableEmpty.value = true
            } else {
                mutableStyleList.value = items
            }
        }
    }

    fun reload() {
        pendingUri?.let {
            mutablePickedUri.value = it
        }
        pendingItem?.let {
            mutableSelectedItem.value = it
        }
        fetchStyleList()
    }

    fun updateAiRequest(isForeground: Boolean) {
        if (isForeground) {
            // Only a pending delayed request is affected: it is cancelled and replaced by an
            // immediate post.
            if (aiRequestJob?.isActive == true) {
                startAiRequest(false)
            }
        } else {
            aiRequestJob?.cancel()
        }
    }

    fun startAiRequest(isPaused: Boolean) {
        aiRequestJob?.cancel()
        if (isPaused) {
            aiRequestJob = viewModelScope.launch {
                delay(timeoutMillis)
                // The selected item is read when the delay ends, so a change made while waiting is
                // what gets posted.
                selectedItem.value?.let { MibeTroHelper.postAiRequest(it) }
            }
        } else {
            selectedItem.value?.let { MibeTroHelper.postAiRequest(it) }
        }
    }
}
