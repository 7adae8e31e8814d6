/*
 * Loads the style list for the list screen and keeps only entries whose picFeatureType is 1. It
 * publishes them with the first entry replaced by an AlleDorTopItem, which carries the nab ad
 * unit's loaded ad and the saved like flag. The loading state blocks overlapping loads, and
 * emptyState reports an empty result.
 */
package ai.art.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import valtara.unit.ViewAdUnit
import ad.control.BaseFeedAdStrategy
import ai.events.AiStyleNabEvent
import app.ai.AiRoleRepository
import com.bralerix.data.ai.data.AlleDorTopItem
import com.bralerix.data.ai.data.AiPicToPicFeatureItem
import com.bralerix.utils.app.PrefUtils
import kotlinx.coroutines.launch

class AlleDorListViewModel : BaseFeedAdStrategy() {

    /**
     * The same unit supplies the loaded ad that is placed into the top item.
     */
    override fun getAdUnit(): ViewAdUnit = AiStyleNabEvent.NAB

    /** 风格列表页是否处于加载中。 */
    private val _loadingState = MutableLiveData<Boolean>()

    val loadingStateView: LiveData<Boolean> = _loadingState

    /** 筛选后的列表为空时为 true。 */
    val emptyState = MutableLiveData<Boolean>()
    val emptyStateView: LiveData<Boolean> = emptyState

    /** 风格列表数据；第一项为 [AlleDorTopItem]，其余为 [AiPicToPicFeatureItem]。 */
    val styleItemsLive = MutableLiveData<List<Any>>()
    val styleItemsView: LiveData<List<Any>> = styleItemsLive

    fun fetchStyleList() {
        // A call made while loading is still true is ignored.
        if (_loadingState.value == true) return
        emptyState.value = false
        _loadingState.value = true
        viewModelScope.launch {
            val allFeatures = AiRoleRepository.getDiyBgAiFeatureList()
            // Read before filtering; it is false when the preference was never saved.
            val isLike = PrefUtils.getBoolean("pref_ai_art_is_like", false)
            val styles = allFeatures.filter { it.picFeatureType == 1 }
            // 拉取完成后关闭 loading
            _loadingState.value = false
            // On an empty result, styleItemsLive keeps its previous value.
            if (styles.isEmpty()) {
                emptyState.value = true
            } else {
                // 第一项替换为 AlleDorTopItem
                val newList = ArrayList<Any>()
                // The first style is wrapped in an AlleDorTopItem with the nab value and the saved
                // like flag; e.g. 5 styles give 1 top item plus 4 features, so the size is
                // unchanged.
                val topItem = styles.first()
                newList.addAll(styles)
                newList.removeAt(0)
                newList.add(0, AlleDorTopItem(topItem, AiStyleNabEvent.NAB.getLoadedAd(), isLike))
                styleItemsLive.value = newList
            }
        }
    }
}
