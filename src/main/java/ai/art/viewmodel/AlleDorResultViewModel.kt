/*
 * Keeps the state of the result screen: the features, the generated items, the current item, the
 * selected feature, and one-shot Event results for saving and the watermark prompt. initWithItems
 * has to run first, because download and startAiRequest return early when there is no current item
 * or selected feature. startAiRequest builds lastItem from the selected feature and the current
 * item's image and size, then posts it through AlleDorHelper, either at once or after a delay.
 * setRequestActive then sends or cancels a delayed request that is still waiting.
 */
package ai.art.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.resource.Event
import com.bralerix.ai.art.data.AlleDorGenerateItem
import com.bralerix.data.ai.data.AiPicToPicFeatureItem
import com.bralerix.plugin.track.TrackSpec
import ai.art.AlleDorHelper
import track.logEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AlleDorResultViewModel : ViewModel() {

    /**
     * Holds only the delayed request started by startAiRequest(true), so a later call can cancel
     * it before it fires.
     */
    private var requestJob: Job? = null

    // 请求AI 服务接口默认间隔时间
    private val requestDelay = 20000L

    val features = MutableLiveData<List<AiPicToPicFeatureItem>>()
    val featuresLive: LiveData<List<AiPicToPicFeatureItem>> = features

    private val items = MutableLiveData<List<AlleDorGenerateItem>>()
    val itemsLive: LiveData<List<AlleDorGenerateItem>> = items

    val currentItem = MutableLiveData<AlleDorGenerateItem>()
    val currentItemLive: LiveData<AlleDorGenerateItem> = currentItem

    // 选中的生成规格
    val selectedFeature = MutableLiveData<AiPicToPicFeatureItem>()
    val selectedFeatureLive: LiveData<AiPicToPicFeatureItem> = selectedFeature

    val saveResult = MutableLiveData<Event<Boolean>>()
    val saveResultLive: LiveData<Event<Boolean>> = saveResult

    // 单图保存结果监听，不需要跟多图片保存混在一起，多图存一张张去存放，保存一次提示存一次
    val saveItemResult = MutableLiveData<Event<Boolean>>()
    val saveItemResultLive: LiveData<Event<Boolean>> = saveItemResult

    // 免费次数为0，点击下载到本地展示完水印去广告
    private val watermarkEvent = MutableLiveData<Event<Boolean>>()
    val watermarkEventLive: LiveData<Event<Boolean>> = watermarkEvent

    // 上一次加载记录
    var lastItem: AlleDorGenerateItem? = null

    @JvmField
    var pageName = ""

    @JvmField
    var source = ""

    /**
     * The name comes from the given feature, else the current item's feature description, else an
     * empty string; cnt is the current item's size name.
     */
    fun buildTrackSpec(feature: AiPicToPicFeatureItem?): TrackSpec {
        val spec = TrackSpec()
        spec.pageName = pageName
        spec.putExtra("source", source)
        spec.putExtra(
            "name",
            feature?.featureDesc ?: currentItem.value?.item?.featureDesc.orEmpty()
        )
        spec.putExtra("cnt", currentItem.value?.sizeName.orEmpty())
        return spec
    }

    /**
     * Shows the generated items, the first one as current with its feature selected, and keeps the
     * full feature list for the style row.
     */
    fun initWithItems(featureList: List<AiPicToPicFeatureItem>, generated: List<AlleDorGenerateItem>) {
        features.value = featureList
        items.value = generated
        // With an empty generated list, features and items are still replaced, but currentItem and
        // selectedFeature keep their old values.
        val first = generated.firstOrNull() ?: return
        currentItem.value = first
        selectedFeature.value = first.item
    }

    fun setRequestActive(active: Boolean) {
        if (active) {
            // If a delayed request is pending, send it immediately
            if (requestJob?.isActive == true) {
                // startAiRequest(false) cancels the waiting job before posting, so the request
                // goes out once, now rather than after the delay.
                startAiRequest(false)
            }
        } else {
            // Cancel job while requesting to abort repetition work
            requestJob?.cancel()
        }
    }

    fun download() {
        val value = currentItem.value ?: return
        val trackSpec = buildTrackSpec(null)
        // Only items flagged isRemoveWatermark download from targetOnlineUrl; other items emit
        // watermarkEvent instead of downloading.
        if (value.isRemoveWatermark) {
            viewModelScope.launch {
                val result = AlleDorHelper.downloadToFile(value.targetOnlineUrl)
                saveItemResult.value = Event(result)
            }
            trackSpec.putExtra("click_type", "no watermark")
        } else {
            watermarkEvent.value = Event(true)
            trackSpec.putExtra("click_type", "watermark")
        }
        // Logged for both branches, and before the launched download finishes.
        logEvent("alledor_success", "download", trackSpec)
    }

    fun startAiRequest(frequent: Boolean) {
        val selectedFeature = this.selectedFeature.value ?: return
        val currentItem = this.currentItem.value ?: return

        // lastItem is rebuilt only when the selected feature is not equal to its feature. If the
        // feature is unchanged, the earlier image and size are reused even if the current item has
        // changed.
        if (lastItem?.item != selectedFeature) {
            lastItem = AlleDorGenerateItem(
                selectedFeature,
                currentItem.originalUri,
                currentItem.sizeItem,
                currentItem.sizeName
            )
        }
        if (requestJob?.isActive == true) {
            requestJob?.cancel()
        }
        if (frequent) {
            // For example, two frequent calls made 5 s apart post a single request, 20 s after the
            // second call.
            requestJob = viewModelScope.launch {
                delay(requestDelay)
                // lastItem is read after the delay, so the request uses whatever the latest call
                // set.
                lastItem?.let {
                    AlleDorHelper.postAiRequest(it, false)
                }
            }
        } else {
            lastItem?.let {
                AlleDorHelper.postAiRequest(it, false)
            }
        }
    }

}
