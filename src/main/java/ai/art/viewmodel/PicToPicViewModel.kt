/*
 * Holds state for the picture-to-picture page as LiveData and builds tracking specs from the page
 * name, source and selected feature. The post methods may be called from any thread.
 * setSelectedFeature must run on the main thread, because it reads the current list value and
 * writes the selection with setValue. The selected feature supplies the name extra in both specs
 * and drives the isSelect flags on the list items.
 */
package ai.art.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bralerix.data.ai.data.AiPicToPicFeatureItem
import com.bralerix.plugin.track.TrackSpec
import track.logEvent

/**
 * 图生图页面的 ViewModel：保存 feature 列表、选中项、加载态，以及上报用的页面名和来源。
 */
class PicToPicViewModel : ViewModel() {

    /** 页面名，用于 TrackSpec 上报。 */
    var pageName: String = ""

    /** 来源标识，作为 TrackSpec 的 source 字段上报。 */
    var source: String = ""

    var extraTag: String = ""

    var isBusy: Boolean = false

    var isDirty: Boolean = false

    /** True makes the style-list observer (DetailUiUpdateLambda kind 2) open the upload dialog. */
    var showUploadDialog: Boolean = false

    // ---- 特征图列表 --------------------------------

    private val _featureList = MutableLiveData<List<AiPicToPicFeatureItem>>()
    val featureListView: LiveData<List<AiPicToPicFeatureItem>> = _featureList

    /** 加载状态。 */
    private val _loadingState = MutableLiveData<Boolean>()
    val loadingStateView: LiveData<Boolean> = _loadingState

    private val _pendingState = MutableLiveData<Boolean>()
    val pendingState: LiveData<Boolean> = _pendingState

    // ---- 选中的特征图 --------------------------------

    private val _selectedFeature = MutableLiveData<AiPicToPicFeatureItem>()
    val selectedFeatureView: LiveData<AiPicToPicFeatureItem> = _selectedFeature

    /**
     * postValue hands the value to the main thread, and several posts made before it runs keep
     * only the last one.
     */
    fun postLoading(loading: Boolean) {
        _loadingState.postValue(loading)
    }

    fun postFeatureList(list: List<AiPicToPicFeatureItem>) {
        _featureList.postValue(list)
    }

    fun postSelectedFeature(item: AiPicToPicFeatureItem) {
        _selectedFeature.postValue(item)
    }

    /** Makes item the selected feature; the list flags follow it by description and style. */
    fun setSelectedFeature(item: AiPicToPicFeatureItem) {
        // Flags are changed in place on the current list without re-emitting it, so list observers
        // get no update. A list still pending from postFeatureList is not flagged. Every item
        // matching both fields is flagged, so duplicates are all selected.
        _featureList.value?.forEach {
            it.isSelect = it.featureDesc == item.featureDesc && it.featureStyle == item.featureStyle
        }
        _selectedFeature.value = item
    }

    /** Reports a tap on item in the style list. */
    fun setClickStyle(item: AiPicToPicFeatureItem) {
        val spec = TrackSpec()
        spec.pageName = pageName
        spec.putExtra("source", source)
        spec.putExtra("name", item.featureDesc)
        // The name comes from the tapped item, not from the current selection.
        logEvent("alledor_styledetail", "click", spec)
    }

    fun buildTrackSpec(): TrackSpec {
        return TrackSpec().apply {
            this.pageName = this@PicToPicViewModel.pageName
            putExtra("source", this@PicToPicViewModel.source)
            // The name is an empty string when nothing is selected.
            putExtra("name", _selectedFeature.value?.featureDesc ?: "")
        }
    }

    /**
     * 只带页面名和选中特征名的 TrackSpec。
     */
    fun buildNameTrackSpec(): TrackSpec {
        return TrackSpec().apply {
            this.pageName = this@PicToPicViewModel.pageName
            putExtra("name", _selectedFeature.value?.featureDesc ?: "")
        }
    }
}
