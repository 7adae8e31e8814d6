/*
 * Holds the loading flag, the empty flag and the style list for the preview screen. Each mutable
 * field has a read-only LiveData view, and fetchStyleList fills them.
 */
package ai.art.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bralerix.data.ai.data.AiPicToPicFeatureItem

class AlleDorPreviewViewModel : ViewModel() {

    val loading = MutableLiveData<Boolean>()
    val loadingLive: LiveData<Boolean> = loading
    val empty = MutableLiveData<Boolean>()
    val emptyLive: LiveData<Boolean> = empty

    val styles = MutableLiveData<List<AiPicToPicFeatureItem>>()
    val stylesLive: LiveData<List<AiPicToPicFeatureItem>> = styles
}
