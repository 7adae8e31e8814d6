/*
 * Shows a retention dialog for the first assistant role and unlocks answers through one of two
 * routes. `prepareView` registers `adListener` with `RewardVideoAdDisabled`, reads the unlock
 * count and reward size from the host view model, and wires the buttons. A button tap sets
 * `rewardPending` and starts a timeout. An ad impression that arrives while the flag is set
 * cancels the timeout and shows the ad. If the timeout fires first, it clears the flag and opens
 * the Galvedex page. Either an earned ad reward or a positive Galvedex result ends in
 * `claimReward`. `onDestroyView` unregisters the listener, and `onDismiss` logs the exit.
 */
package aichat.unlock

import ad.control.BaseNativeAdStrategy
import ad.control.ObservedAd
import raltetor.AdCoverManager
import ai.chat.track.AiAssistTrackers
import ai.chat.viewmodel.AiAssistRoleChatHostViewModel
import ai.velvovo.MultiListener
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.galvedex.GalvedexRewardManager
import app.ui.base.FullscreenDialogFragment
import app.ui.binding.DialogAiChatRetainDialogBinding
import com.bumptech.glide.Glide
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.kk.valtara.ext.view.AdContainerView
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.widget.ViewVisibilityUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.adunits.RewardVideoAdDisabled
import app.keyboard.tracking.RetainNa
import track.getSpecFromBundle
import track.logEvent
import util.DensityUtils

/**
 * Retention dialog with a single reward path: tapping the button waits for a reward-ad impression,
 * and if none arrives before the Galvedex timeout, it opens the Galvedex reward page instead.
 */
class AiAssistChatRetainDialog : FullscreenDialogFragment<DialogAiChatRetainDialogBinding>() {
    private val viewModel by activityViewModels<AiAssistRoleChatHostViewModel>()
    /**
     * Taken from the second element of the unlock state. Zero selects the first-time layout and
     * the tracking config "1".
     */
    private var rewardCount = 0
    /**
     * Defaults to 5, which replaces a missing or non-positive `rewardAnswer`; for example, a value
     * of 0 or -2 becomes 5.
     */
    private var rewardAnswerCount = 5
    /**
     * Set by a button tap and cleared by an impression or by the timeout opening Galvedex. While
     * it is false, impressions are ignored.
     */
    private var rewardPending = false
    private var timeoutJob: Job? = null

    private val adListener = object : ObservedAd() {
        override fun onAdRewardEarned(oid: String) {
            super.onAdRewardEarned(oid)
            // An earned ad reward goes through the same unlock-and-dismiss path as a positive
            // Galvedex result.
            claimReward()
        }

        // A failed show hides only the spinner. The timeout keeps running, so the Galvedex
        // fallback can still open.
        override fun onAdShowFailed(oid: String, errorMsg: String) {
            // hide the loading indicator
            ViewVisibilityUtils.hide(binding.progressLoading.root)
        }

        override fun onAdImpression(oid: String) {
            if (rewardPending) {
                // Cancelling the timeout keeps the Galvedex page from also opening after the ad has
                // been shown.
                timeoutJob?.cancel()
                rewardPending = false
                // `requireActivity` throws when the fragment is not attached, so the ad is shown
                // only while it is added.
                if (isAdded) {
                    RewardVideoAdDisabled.showAd(requireActivity())
                }
            }
        }
    }

    override fun getAdContainer(): AdContainerView? {
        return _binding?.adContainer
    }

    override fun getAdProvider(): BaseNativeAdStrategy {
        return RetainNa.instance
    }

    override fun prepareView() {
        RewardVideoAdDisabled.addListener(adListener)
        rewardCount = viewModel.unlockStateLiveData.value?.second ?: 0
        // Everything below, including the click listeners, the ad cover and `retain_show`, runs
        // only when there is a first role. With an empty list, the buttons do nothing.
        viewModel.rolesLiveData.value?.firstOrNull()?.let {
            rewardAnswerCount = it.aiAsisstantContent?.exta?.rewardAnswer ?: 5
            if (rewardAnswerCount <= 0) rewardAnswerCount = 5
            binding.run {
                Glide.with(circleAiImage)
                    .load(it.aiAsisstantContent?.avatar.orEmpty())
                    .placeholder(R.color.ai_chat_placeholder)
                    .into(circleAiImage)
                lottieAi.playAnimation()
                // On first use, the reward text is formatted with the answer count (for example
                // 5), and the button gets the ad-unlock icon with a 10dp end margin.
                if (rewardCount == 0) {
                    ViewVisibilityUtils.show(tvRewardChats)
                    tvRewardChats.text = String.format(getString(R.string.ai_chat_unlock_dialog_reward), rewardAnswerCount)
                    btnRemain.setImageResource(R.drawable.ic_ad_unlock)
                    (btnRemain.imageView.layoutParams as LinearLayout.LayoutParams).run {
                        marginEnd = DensityUtils.dpToPx(10)
                        btnRemain.imageView.layoutParams = this
                    }
                }
                tvRemainTitle.text = it.aiAsisstantContent?.exta?.retentionText.orEmpty()
                btnRemain.setContent(it.aiAsisstantContent?.exta?.retentionChat.orEmpty())
                tvExit.text = it.aiAsisstantContent?.exta?.retentionLeave.orEmpty()
                // Repeated taps restart the timeout, because `startTimeoutGalvedex` cancels any
                // earlier job.
                btnRemain.setOnClickListener {
                    rewardPending = true
                    ViewVisibilityUtils.show(progressLoading.root)
                    startTimeoutGalvedex()
                }
                tvExit.setOnClickListener {
                    dismissAllowingStateLoss()
                }
            }
            AdCoverManager.showAdCovered()
            val spec = AiAssistTrackers.buildTrackSpec(
                viewModel.rolesLiveData.value?.firstOrNull(), viewModel.trackSource, null
            )
            // The config is "0" when some unlocks already exist and "1" otherwise. The same rule
            // is used in `claimReward` and `onDismiss`.
            spec.putExtra("config", if (rewardCount > 0) "0" else "1")
            logEvent("ai_chat", "retain_show", spec)
        }
    }

    override fun createResultLauncher(): ActivityResultLauncher<Intent>? {
        return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only `RESULT_OK` with a true `galvedex_reward_result` extra claims the reward; any
            // other result leaves the dialog open.
            if (it.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            val data = it.data ?: return@registerForActivityResult
            if (data.getBooleanExtra("galvedex_reward_result", false)) {
                claimReward()
            }
        }
    }

    /**
     * Starts from the spec stored in the arguments, or a new one, and tags it as a reward-video
     * timeout together with the current ad oid.
     */
    fun buildTrackSpec() = (arguments?.getSpecFromBundle() ?: TrackSpec()).
        apply {
            putExtra("enter_type", "reward_video_timeout")
            putExtra("oid", RewardVideoAdDisabled.oid)
        }

    /**
     * Unlocks `rewardAnswerCount` answers before dismissing. The config is based on `rewardCount`
     * as read in `prepareView`.
     */
    fun claimReward() {
        viewModel.unlock(rewardAnswerCount)
        dismissAllowingStateLoss()
        val spec = AiAssistTrackers.buildTrackSpec(
            viewModel.rolesLiveData.value?.firstOrNull(), viewModel.trackSource, null
        )
        spec.putExtra("config", if (rewardCount > 0) "0" else "1")
        logEvent("ai_chat", "retain_unlock", spec)
    }

    // Falls back to the Galvedex reward page when the ad has not shown in time
    private fun startTimeoutGalvedex() {
        timeoutJob?.cancel()
        timeoutJob = lifecycleScope.launch {
            // The job belongs to `lifecycleScope`, so destroying the fragment during the delay
            // cancels it.
            delay(GalvedexRewardManager.getRewardTimeout())
            val ctx = activity ?: return@launch
            // When the fragment is not resumed or the user is not eligible, nothing opens and
            // `rewardPending` stays true, so a later impression can still show the ad.
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                if (MultiListener.isUserEligible()) {
                    // Cleared so an impression arriving after this cannot show the ad over the
                    // Galvedex page.
                    rewardPending = false
                    GalvedexRewardManager.openRewardPage(ctx, resultLauncher, buildTrackSpec())
                }
            }
        }
    }

    override fun onDestroyView() {
        // Unregistering here stops ad callbacks from reaching this dialog's binding after its view
        // is destroyed.
        RewardVideoAdDisabled.removeListener(adListener)
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs on every dismiss, even when `prepareView` skipped `showAdCovered` because no
        // role was present.
        AdCoverManager.hideAdCovered()
        val spec = AiAssistTrackers.buildTrackSpec(
            viewModel.rolesLiveData.value?.firstOrNull(), viewModel.trackSource, null
        )
        spec.putExtra("config", if (rewardCount > 0) "0" else "1")
        logEvent("ai_chat", "retain_exit", spec)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogAiChatRetainDialogBinding {
        return DialogAiChatRetainDialogBinding.inflate(inflater, container, false)
    }
}
