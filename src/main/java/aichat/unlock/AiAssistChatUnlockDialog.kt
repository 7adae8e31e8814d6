/*
 * Offers to unlock more AI chat answers in return for watching a rewarded video ad, as a
 * full-screen dialog. prepareView fills the view from the first role in the activity-scoped view
 * model, initData registers rewardListener on the reward manager, and onDestroyView removes it.
 * When the ad reports a reward, unlockAndDismiss credits rewardCount answers, marks the dialog
 * unlocked, dismisses it and tracks the unlock. onDismiss tracks an exit only when no unlock
 * happened. waitingForAd is also cleared by TimeoutGalvedexCoroutine2.
 */
package aichat.unlock

import android.content.DialogInterface
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import app.adunits.AdConfigs
import app.adunits.RewardVideoAdDisabled
import app.adunits.RewardVideoAdEnabled
import app.adunits.TestAdConfigs
import app.callbacks2.LoadRewardHandler
import app.remoteconfig.RemoteConfig
import app.ui.base.FullscreenDialogFragment
import app.ui.binding.DialogAiChatUnlockDialogBinding
import com.bumptech.glide.Glide
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.kk.valtara.ext.view.AdContainerView
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.widget.hide
import ad.control.BaseNativeAdStrategy
import ad.control.ObservedAd
import ad.control.OidAd
import ai.chat.track.AiAssistTrackers
import ai.chat.viewmodel.AiAssistRoleChatHostViewModel
import ai.velvovo.MultiClickListener
import ai.velvovo.SheetClickListener
import raltetor.AdCoverManager
import kotlinx.coroutines.Job
import track.getSpecFromBundle

class AiAssistChatUnlockDialog : FullscreenDialogFragment<DialogAiChatUnlockDialogBinding>() {

    /**
     * onAdImpression acts only while this is true, and clears it so the ad is shown once per wait.
     */
    internal var waitingForAd = false
    /**
     * Read by onDismiss to tell an unlock apart from leaving the dialog.
     */
    private var unlocked = false
    internal var timeoutJob: Job? = null

    /**
     * Scoped to the activity, so unlock() changes the chat state the host sees.
     */
    internal val viewModel by activityViewModels<AiAssistRoleChatHostViewModel>()

    /**
     * Number of answers credited on unlock, replaced in prepareView from the role data.
     */
    private var rewardCount: Int = 5
    internal val popTitle = "1"

    override fun getAdProvider(): BaseNativeAdStrategy = if (RemoteConfig.isAiChatTestEnabled()) TestAdConfigs else AdConfigs

    internal companion object {
        /**
         * Chosen by the same remote config flag as getAdProvider, and evaluated again on every
         * call.
         */
        fun getRewardManager(): OidAd =
            if (RemoteConfig.isAiChatTestEnabled()) RewardVideoAdEnabled else RewardVideoAdDisabled
    }

    override fun getAdContainer(): AdContainerView? = binding?.adContainer

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogAiChatUnlockDialogBinding {
        return DialogAiChatUnlockDialogBinding.inflate(inflater, container, false)
    }

    override fun prepareView() {
        // With no role loaded nothing is filled in and neither button gets a click listener.
        val roleData = viewModel.rolesLiveData.value?.firstOrNull() ?: return
        binding!!.apply {
            // The test configuration takes the button texts from the role data
            if (RemoteConfig.isAiChatTestEnabled()) {
                btnUnlock.setContent(roleData.aiAsisstantContent?.exta?.unlockChat
                    ?: getString(R.string.britenix_keyboard_get_now))
                tvCancel.text = roleData.aiAsisstantContent?.exta?.unlockLeave
                    ?: getString(R.string.ai_chat_unlock_dialog_cancel)
            }
            rewardCount = roleData.aiAsisstantContent?.exta?.rewardAnswer ?: 5
            // A missing, zero or negative rewardAnswer falls back to 5, so 0 becomes 5 while 3
            // stays 3.
            if (rewardCount <= 0) rewardCount = 5

            Glide.with(circleAiImage).load(
                roleData.aiAsisstantContent?.avatar ?: ""
            ).placeholder(R.color.ai_chat_placeholder).into(circleAiImage)
            lottieAi.playAnimation()
            tvUnlockTitle.text = roleData.aiAsisstantContent?.exta?.unlockText ?: ""
            // The count is formatted into the string resource, so rewardCount 3 fills in 3.
            tvRewardChats.text =
                getString(R.string.ai_chat_unlock_dialog_reward).format(rewardCount)
            btnUnlock.setOnClickListener(SheetClickListener(this@AiAssistChatUnlockDialog, 5))
            tvCancel.setOnClickListener(MultiClickListener(this@AiAssistChatUnlockDialog, 5))

            // Paired with hideAdCovered in onDismiss.
            AdCoverManager.showAdCovered()
        }
    }

    override fun initData() {
        getRewardManager().addListener(rewardListener)
    }

    override fun createResultLauncher(): ActivityResultLauncher<Intent>? {
        // registerForActivityResult must run before the fragment is started, and each result is
        // passed on to the handler.
        val handler = LoadRewardHandler(this)
        return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            handler.onActivityResult(it)
        }
    }

    internal fun buildTrackSpec(): TrackSpec {
        // Starts from the spec passed in the arguments, or an empty one, and tags it with the
        // timeout entry type and the reward ad oid.
        val trSpec = arguments?.getSpecFromBundle() ?: TrackSpec()
        trSpec.putExtra("enter_type", "reward_video_timeout")
        trSpec.putExtra("oid", getRewardManager().oid)
        return trSpec
    }

    private val rewardListener = object : ObservedAd() {
        override fun onAdRewardEarned(oid: String) {
            super.onAdRewardEarned(oid)
            unlockAndDismiss()
        }

        override fun onAdShowFailed(oid: String, errorMsg: String) {
            // Only hides the loading indicator; the dialog stays open.
            binding!!.progressLoading.root.hide()
        }

        override fun onAdImpression(oid: String) {
            if (waitingForAd) {
                // Cancelling the timeout keeps the coroutine from also opening the reward page.
                timeoutJob?.cancel()
                waitingForAd = false
                // requireActivity throws once the fragment is detached.
                if (isAdded)
                    getRewardManager().showAd(requireActivity())
            }
        }

    }

    private fun getUnlockViewModel(): AiAssistRoleChatHostViewModel {
        return viewModel
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        AdCoverManager.hideAdCovered()

        // An exit is tracked only when the dialog closes without an unlock.
        if (!unlocked) {
            val trackSpec = AiAssistTrackers.buildTrackSpec(
                viewModel.rolesLiveData.value?.firstOrNull(),
                getUnlockViewModel().roleName,
                null,
            )
            trackSpec.putExtra("pop_title", popTitle)
            AiAssistTrackers.trackPopExit(
                trackSpec
            )
        }
    }

    override fun onDestroyView() {
        getRewardManager().removeListener(rewardListener)
        super.onDestroyView()
    }

    internal fun unlockAndDismiss() {
        getUnlockViewModel().unlock(rewardCount)
        // Set before dismissing so that onDismiss skips the exit tracking.
        unlocked = true
        // Allowing state loss avoids an exception when the reward arrives after the activity's
        // state was saved.
        dismissAllowingStateLoss()

        AiAssistTrackers.trackPopUnlock(
            AiAssistTrackers.buildTrackSpec(
                viewModel.rolesLiveData.value?.firstOrNull(),
                getUnlockViewModel().roleName,
                null,
            ).apply {
                putExtra("pop_title", popTitle)
            }
        )
    }

}
