package ai.art.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bralerix.data.ai.data.AiPicToPicFeatureItem
import com.bralerix.plugin.track.TrackSpec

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

    // ---- 特征图列表 --------------------------------

    private val _featureList = MutableLiveData<List<AiPicToPicFeatureItem>>()
    val featureListView: LiveData<List<AiPicToPicFeatureItem>> = _featureList

    /** 加载状态。 */
    private val _loadingState = MutableLiveData<Boolean>()
    val loadingStateView: LiveData<Boolean> = _loadingState

    private val _pendingState = MutableLiveData<Boolean>()

    // ---- 选中的特征图 --------------------------------

    private val _selectedFeature = MutableLiveData<AiPicToPicFeatureItem>()
    val selectedFeatureView: LiveData<AiPicToPicFeatureItem> = _selectedFeature

    fun buildTrackSpec(): TrackSpec {
        return TrackSpec().apply {
            setPageName(this@PicToPicViewModel.pageName)
            putExtra("source", this@PicToPicViewModel.source)
            // Falls back to an empty string when nothing is selected, so the "name" extra is
            // always put.
            putExtra("name", _selectedFeature.value?.featureDesc ?: "")
        }
    }

    /**
     * 只带页面名和选中特征名的 TrackSpec。
     */
    fun buildNameTrackSpec(): TrackSpec {
        // Same as buildTrackSpec but without the "source" extra; the name also falls back to "".
        return TrackSpec().apply {
            setPageName(this@PicToPicViewModel.pageName)
            putExtra("name", _selectedFeature.value?.featureDesc ?: "")
        }
    }
}
