package ai.art.dialog

import ad.control.ObservedAd
import ai.art.viewmodel.AlleDorResultViewModel
import ai.events.AiWatermarkRwEvent
import ai.events.AiWatermarkUnlockEvent
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.common.resource.Event
import app.ui.base.BaseDialogFragment
import app.ui.binding.AdTextLayoutBinding
import com.ikeyboard.theme.thunder.neon.wolf.R
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import track.logEvent
import valtara.ui.AdViewHelper

/**
 * 通过激励广告解锁 AI Art 水印的对话框
 */
class AlleDorUnlockDialog : BaseDialogFragment<AdTextLayoutBinding>() {

    private val viewModel by activityViewModels<AlleDorResultViewModel>()

    // 是否正在等待广告结果
    var isWaitingForAd = false
    
    // 等待超时的协程
    var timeoutJob: Deferred<*>? = null

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): AdTextLayoutBinding {
        return AdTextLayoutBinding.inflate(inflater, group, false)
    }

    /**
     * Listens to the rewarded watermark ad. It is added in onLoadData and removed in
     * onDestroyView, so it never outlives the view.
     */
    private val adListener = object : ObservedAd() {

        override fun onAdRewardEarned(oid: String) {
            super.onAdRewardEarned(oid)
            onUnlockSuccess()
        }

        // A failed show clears the wait flag, so a later impression will not open the rewarded ad.
        override fun onAdShowFailed(oid: String, errorMsg: String) {
            isWaitingForAd = false
        }

        // Only an impression after a tap counts. It clears the flag and cancels the timeout so the
        // Galvedex fallback does not also run, then shows the ad if the activity is still valid.
        override fun onAdImpression(oid: String) {
            if (isWaitingForAd) {
                isWaitingForAd = false
                // 取消等待超时的协程
                timeoutJob?.cancel()
                val context = activity ?: return
                if (AdViewHelper.isActivityGone(context)) return
                AiWatermarkRwEvent.WATERMARK.showAd(context)
            }
        }

    }

    override fun onLoadData() {
        AiWatermarkRwEvent.WATERMARK.addListener(adListener)
        AiWatermarkUnlockEvent.WATERMARK_UNLOCK.showAd(
            binding!!.adContainer,
            requireActivity()
        )
        binding!!.textLayout.setOnClickListener {
            // As the other unlock sheets do: a loaded ad shows at once; otherwise its load is
            // requested, and its ready notice (onAdImpression) shows it.
            if (AiWatermarkRwEvent.WATERMARK.isReady()) {
                AiWatermarkRwEvent.WATERMARK.showAd(requireActivity())
                return@setOnClickListener
            }
            isWaitingForAd = true
            AiWatermarkRwEvent.WATERMARK.loadAd(requireActivity())
            // The timeout runs in the lifecycle scope, which cancels it when the dialog is
            // destroyed.
            timeoutJob?.cancel()
            timeoutJob = lifecycleScope.async { startTimeoutGalvedex() }
        }
    }

    override fun onPrepareView() {
    }

    override fun createResultLauncher(): ActivityResultLauncher<Intent>? {
        return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A reward granted on the Galvedex page unlocks like a watched ad.
            if (it.resultCode == Activity.RESULT_OK && it.data?.getBooleanExtra("galvedex_reward_result", false) == true) {
                onUnlockSuccess()
            }
        }
    }

    fun onUnlockSuccess() {
        val spec = viewModel.buildTrackSpec(null)
        logEvent("alledor_success", "watermark_unlock", spec)
        // Dismiss, then post true to saveResult, which is shared with the activity through
        // activityViewModels.
        dismissAllowingStateLoss()
        viewModel.saveResult.value = Event(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.KeyboardUnlockDialog)
    }
    
    override fun onDestroyView() {
        // Removed before super, so the event holds no reference to this listener after the view is
        // gone.
        AiWatermarkRwEvent.WATERMARK.removeListener(adListener)
        super.onDestroyView()
    }
}
