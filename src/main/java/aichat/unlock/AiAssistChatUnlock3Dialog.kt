/*
 * Runs a dialog that unlocks more AI chat messages by having the user watch a reward video.
 * Tapping the button marks a reward as pending, starts a fallback timer and loads the ad. A later
 * impression callback cancels the timer and shows the ad. If the timer finishes first, a separate
 * reward page opens instead. An earned reward unlocks rewardCount messages and dismisses the
 * dialog, and closing the dialog without unlocking reports an exit event. The ad listener is
 * registered in onLoadData and removed in onDestroyView.
 */
package aichat.unlock

import app.adunits.AdConfigs
import app.adunits.RewardVideoAdDisabled
import app.adunits.RewardVideoAdEnabled
import ad.control.BaseNativeAdStrategy
import ad.control.ObservedAd
import ad.control.OidAd
import raltetor.AdCoverManager
import ai.chat.track.AiAssistTrackers
import ai.chat.viewmodel.AiAssistRoleChatHostViewModel
import ai.velvovo.MultiListener
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.galvedex.GalvedexRewardManager
import app.callbacks2.RewardResultHandler
import app.remoteconfig.RemoteConfig
import app.activity.StartActivityContract
import app.ui.base.BaseDialogFragment
import app.ui.binding.AdCenterTextBinding
import app.ui.binding.DownloadProgressBinding3
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.kk.valtara.ext.view.AdContainerView
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.ui.weiget.CenterTextLayout
import com.bralerix.widget.hide
import com.bralerix.widget.show
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import track.getSpecFromBundle

class AiAssistChatUnlock3Dialog : BaseDialogFragment<AdCenterTextBinding>() {

    // 点击解锁后置 true，广告就绪时直接展示；否则 onAdShowFailed 兜底
    private var awaitingReward = false
    /**
     * Set only in onRewardGranted before the dialog is dismissed, so onDismiss can tell a
     * successful unlock from an exit.
     */
    private var unlocked = false
    /**
     * Holds the fallback timer started by each tap. A new tap or an impression while a reward is
     * pending cancels it.
     */
    private var timeoutJob: Deferred<Unit>? = null

    // ViewModel
    private val viewModel by activityViewModels<AiAssistRoleChatHostViewModel>()

    // 解锁条数（从角色 lock 的 rewardCount 读取，无则默认 5）
    private var rewardCount = 5

    //弹窗来源
    private val popTitle = "3"
    /**
     * Every load, show, oid lookup and listener add or remove goes through this call. Registration
     * and removal reach the same ad object only while the remote flag keeps its value.
     */
    private fun getRewardAd(): OidAd =
        if (RemoteConfig.isAiChatTestEnabled()) {
            RewardVideoAdEnabled
        } else {
            RewardVideoAdDisabled
        }

    // region ===== View / Binding =====

    override fun getAdContainer(): AdContainerView? = binding?.adContainer

    override fun getAdProvider(): BaseNativeAdStrategy = when {
        RemoteConfig.isAiChatTestEnabled() -> AdConfigs
        else -> AdConfigs
    }

    override fun onLoadData() {
        // Paired with removeListener in onDestroyView so the listener does not outlive the view.
        getRewardAd().addListener(adListener)
    }

    override fun onPrepareView() {
        // All setup depends on the first role. With no role, the button gets no click handler and
        // the ad cover is not shown.
        val itemSize = getViewModel().rolesLiveData.value?.firstOrNull()
        if (itemSize != null) {
            // 1. 动态刷新按钮文案
            if (RemoteConfig.isAiChatTestEnabled()) {
                val leftText = itemSize.aiAsisstantContent?.exta?.unlockChat?: getString(R.string.ai_chat_unlock_dialog2_action)
                binding!!.centerTextLayout.setContent(leftText)
            }

            // 2. 读取解锁条数 (兜底5)
            rewardCount = itemSize.lock?.rewardCount ?: 5
            // Missing or non-positive counts fall back to 5: null, 0 or -2 become 5, while 10
            // stays 10.
            if (rewardCount <= 0) rewardCount = 5

            // 3. 渲染动态标题

            binding!!.titleText.text = itemSize.aiAsisstantContent?.exta?.unlockText?: ""

            // 4. 绑定按钮事件
            binding!!.centerTextLayout.setOnClickListener {
                // The flag lets the next impression show the ad. Cancelling the old timer first
                // means repeated taps keep only one timeout running.
                awaitingReward = true
                timeoutJob?.cancel()
                // lifecycleScope cancels this timer when the fragment's lifecycle is destroyed.
                timeoutJob = lifecycleScope.async { startTimeoutGalvedex() }
                getRewardAd().loadAd(requireActivity())
            }
            AdCoverManager.showAdCovered()
        }
    }

    override fun createResultLauncher(): ActivityResultLauncher<Intent>? = registerForActivityResult(
        StartActivityContract(), RewardResultHandler(this)
    )

    // endregion

    // region ===== 业务逻辑 =====

    fun buildTrackSpec(): TrackSpec {
        // Reuses the spec from the arguments or starts an empty one, then tags it with the timeout
        // entry type and the current ad oid. It is used only when the timeout opens the reward
        // page.
        val spec = arguments?.getSpecFromBundle() ?: TrackSpec()
        spec.putExtra("enter_type", "reward_video_timeout")
        spec.putExtra("oid", getRewardAd().oid)
        return spec
    }

    private fun getViewModel(): AiAssistRoleChatHostViewModel {
        return viewModel
    }

    /** 广告展示失败时隐藏进度，显示解锁按钮 */
    fun showUnlockButton() {
        // Hides the progress content and brings back the button so the user can tap again.
        binding!!.contentBinding.root.hide()
        binding!!.centerTextLayout.show()
    }

    // 奖励处理！！
    fun onRewardGranted() {
        // unlocked is set before dismissing, so onDismiss sees it and skips the exit event.
        getViewModel().unlock(rewardCount)
        unlocked = true
        dismissAllowingStateLoss()

        val spec = AiAssistTrackers.buildTrackSpec(getViewModel().rolesLiveData.value?.firstOrNull(), getViewModel().roleName, null)
        spec.putExtra("pop_title", popTitle)

        AiAssistTrackers.trackPopUnlock(spec)
    }

    override fun onDestroyView() {
        getRewardAd().removeListener(adListener)
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Undoes the showAdCovered call made in onPrepareView.
        AdCoverManager.hideAdCovered()
        // 如果没解锁，上报退出
        if (!unlocked) {
            val spec = AiAssistTrackers.buildTrackSpec(getViewModel().rolesLiveData.value?.firstOrNull(), getViewModel().roleName, null)
            spec.putExtra("pop_title", popTitle)
            AiAssistTrackers.trackPopExit(spec)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AdCenterTextBinding {
        // Views are checked in a fixed order, and missingId is advanced before each lookup, so the
        // exception names the first absent view. circleAiImage, flAction and ivBg must exist even
        // though they are not passed into the binding.
        val root = layoutInflater.inflate(R.layout.dialog_ai_chat_unlock_dialog3, null, false)
        // 记录当前校验的 id，缺失时用于报错
        var missingId = R.id.adContainer
        val adContainer = root.findViewById<AdContainerView>(R.id.adContainer)
        if (adContainer != null) {
            missingId = R.id.btnUnlock
            val btnUnlock = root.findViewById<CenterTextLayout>(R.id.btnUnlock)
            if (btnUnlock != null) {
                missingId = R.id.circleAiImage
                val circleAiImage = root.findViewById<AppCompatImageView>(R.id.circleAiImage)
                if (circleAiImage != null) {
                    missingId = R.id.flAction
                    val flAction = root.findViewById<FrameLayout>(R.id.flAction)
                    if (flAction != null) {
                        missingId = R.id.ivBg
                        val ivBg = root.findViewById<AppCompatImageView>(R.id.ivBg)
                        if (ivBg != null) {
                            missingId = R.id.progressBarDownload
                            val progressBarDownload = root.findViewById<View>(R.id.progressBarDownload)
                            if (progressBarDownload != null) {
                                val progressBar = DownloadProgressBinding3.bind(progressBarDownload)
                                missingId = R.id.tvUnlockTitle
                                val tvUnlockTitle = root.findViewById<AppCompatTextView>(R.id.tvUnlockTitle)
                                if (tvUnlockTitle != null) {
                                    return AdCenterTextBinding(
                                        root as FrameLayout,
                                        adContainer,
                                        btnUnlock,
                                        progressBar,
                                        tvUnlockTitle,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    private val adListener = object : ObservedAd() {

        override fun onAdRewardEarned(oid: String) {
            super.onAdRewardEarned(oid)
            onRewardGranted()
        }

        // Any show failure returns the dialog to its tappable state.
        override fun onAdShowFailed(oid: String, errorMsg: String) {
            showUnlockButton()
        }

        override fun onAdImpression(oid: String) {
            // Acts only after a tap. It cancels the timer and clears the flag so a second
            // impression does not show the ad again. isAdded guards requireActivity, which throws
            // once the fragment is detached.
            if (awaitingReward) {
                timeoutJob?.cancel()
                awaitingReward = false
                if (isAdded) {
                    getRewardAd().showAd(requireActivity())
                }
            }
        }
    }


    private suspend fun startTimeoutGalvedex() {
        val timeoutMs = GalvedexRewardManager.getRewardTimeout()
        // Cancelling the job from a tap, an impression or the lifecycle stops the wait here, so
        // the page below never opens.
        delay(timeoutMs)
        val ctx = activity ?: return
        // The reward page opens only while the dialog is resumed and the user passes the
        // eligibility check. Clearing awaitingReward first keeps a late impression from also
        // showing the ad.
        if (lifecycle.currentState == Lifecycle.State.RESUMED && MultiListener.isUserEligible()) {
            awaitingReward = false
            GalvedexRewardManager.openRewardPage(ctx, resultLauncher, buildTrackSpec())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.KeyboardUnlockDialog)
        // Starts fetching the reward config when the dialog is created, before any tap needs the
        // timeout value.
        lifecycleScope.launch { GalvedexRewardManager.fetchRewardConfig() }
    }

// endregion

}
