/*
 * Shows a dialog that unlocks an AI chat role once the user earns a reward from a video ad.
 * onPrepareView fills the view from the first role in the activity-scoped view model and makes the
 * unlock button show the ad and start a fallback timeout. onLoadData registers the ad listener,
 * and onDestroyView removes it. A reward can arrive from the ad listener or as an OK result from
 * the Galvedex reward page, and both paths end in onRewardEarned. The button, the timeout
 * coroutine and the impression callback share awaitingReward and timeoutJob.
 */
package aichat

import app.adunits.AdConfigs
import app.adunits.RewardVideoAdDisabled
import app.adunits.RewardVideoAdEnabled
import ad.control.BaseNativeAdStrategy
import ad.control.ObservedAd
import ad.control.OidAd
import raltetor.AdCoverManager
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.galvedex.GalvedexRewardManager
import app.ui.base.BaseDialogFragment
import com.bumptech.glide.Glide
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.kk.valtara.ext.view.AdContainerView
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.widget.hide
import com.bralerix.widget.show
import databinding.DialogAiChatUnlockDialog2Binding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.remoteconfig.RemoteConfig
import track.getSpecFromBundle
import ai.chat.track.AiAssistTrackers
import ai.velvovo.MultiListener
import ai.chat.viewmodel.AiAssistRoleChatHostViewModel

class AiAssistChatUnlock2Dialog : BaseDialogFragment<DialogAiChatUnlockDialog2Binding>() {
    /**
     * Set only in onRewardEarned; onDismiss reads it to decide whether to track an exit.
     */
    private var rewardGranted = false
    /**
     * Each tap cancels and replaces this job, so at most one fallback timeout is pending.
     */
    private var timeoutJob: Job? = null

    // Set while the dialog waits for the reward ad after the unlock button was tapped
    private var awaitingReward = false

    private val viewModelProvider by activityViewModels<AiAssistRoleChatHostViewModel>()
    /**
     * Holds the default until onPrepareView reads the role's own count.
     */
    private var rewardCount = 5
    private val popTitle = "2"

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogAiChatUnlockDialog2Binding {
        // Inflates with the fragment's own layoutInflater and no parent, not with the arguments
        // passed in.
        return DialogAiChatUnlockDialog2Binding.inflate(layoutInflater, null, false)
    }

    override fun getAdContainer(): AdContainerView? = binding?.adContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.KeyboardUnlockDialog)
        // Runs in the fragment's lifecycle scope, so the fetch is cancelled if the fragment is
        // destroyed.
        lifecycleScope.launch {
            GalvedexRewardManager.fetchRewardConfig()
        }
    }

    override fun onDestroyView() {
        // Pairs with addListener in onLoadData so the ad service stops calling into a view that is
        // gone.
        getAdService().removeListener(adListener)
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        AdCoverManager.hideAdCovered()
        // onRewardEarned sets the flag before dismissing, so a rewarded close is not tracked as an
        // exit.
        if (!rewardGranted) {
            val base = AiAssistTrackers.buildTrackSpec(
                getViewModel().rolesLiveData.value?.firstOrNull(),
                getViewModel().roleName,
                null
            )
            base.putExtra("pop_title", popTitle)
            AiAssistTrackers.trackPopExit(base)
        }
    }

    override fun onPrepareView() {
        // With no role loaded, the button gets no click handler and the ad cover is never shown.
        val chatRoleDataItem = getViewModel().rolesLiveData.value?.firstOrNull() ?: return
        if (RemoteConfig.isAiChatTestEnabled()) {
            binding!!.btnUnlock.setContent(
                chatRoleDataItem.aiAsisstantContent?.exta?.unlockChat
                    ?: getString(R.string.ai_chat_unlock_dialog2_action)
            )
        }
        // A missing count gives 5, and so do 0 or -3 through the next check; 10 stays 10.
        rewardCount = chatRoleDataItem.lock?.rewardCount ?: 5
        if (rewardCount <= 0) {
            rewardCount = 5
        }
        Glide.with(binding!!.circleAiImage)
            .load(chatRoleDataItem.aiAsisstantContent?.avatar.orEmpty())
            .placeholder(R.color.ai_chat_placeholder)
            .into(binding!!.circleAiImage)
        binding!!.lottieAi.playAnimation()
        binding!!.tvUnlockTitle.text = chatRoleDataItem.aiAsisstantContent?.exta?.unlockText.orEmpty()
        binding!!.btnUnlock.setOnClickListener {
            // Setting the flag lets an impression after this tap cancel the timeout started below.
            awaitingReward = true
            getAdService().show(requireActivity())
            startTimeoutGalvedex()
        }
        AdCoverManager.showAdCovered()
    }

    override fun onLoadData() {
        getAdService().addListener(adListener)
    }

    override fun createResultLauncher(): ActivityResultLauncher<Intent>? {
        // Only RESULT_OK from the reward page counts as a reward; any other result leaves the
        // dialog open.
        return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                onRewardEarned()
            }
        }
    }

    // Falls back to the Galvedex reward page when the ad has not shown before the timeout
    private fun startTimeoutGalvedex() {
        timeoutJob?.cancel()
        timeoutJob = lifecycleScope.launch(Dispatchers.Main) {
            delay(GalvedexRewardManager.getRewardTimeout())
            val activity = activity ?: return@launch
            // The fallback opens only if the fragment is still attached, resumed and the user is
            // eligible; otherwise awaitingReward stays set.
            if (lifecycle.currentState == Lifecycle.State.RESUMED && MultiListener.isUserEligible()) {
                awaitingReward = false
                GalvedexRewardManager.openRewardPage(activity, resultLauncher, buildTrackSpec())
            }
        }
    }

    private val adListener = object : ObservedAd() {
        override fun onAdRewardEarned(oid: String) {
            super.onAdRewardEarned(oid)
            onRewardEarned()
        }

        override fun onAdImpression(oid: String) {
            // Impressions that come without a pending tap leave the timeout untouched.
            if (awaitingReward) {
                timeoutJob?.cancel()
                awaitingReward = false
            }
        }

        override fun onAdShowFailed(oid: String, errorMsg: String) {
            // A failed show replaces the unlock button with the progress bar, so the user cannot
            // tap again.
            showFallbackState()
        }
    }

    private fun showFallbackState() {
        binding!!.progressBarDownload.root.show()
        binding!!.btnUnlock.hide()
    }

    private fun buildTrackSpec(): TrackSpec {
        val base = arguments?.getSpecFromBundle() ?: TrackSpec()
        // Marks the entry as a timeout fallback and records the oid of the ad service in use.
        base.putExtra("enter_type", "reward_video_timeout")
        base.putExtra("oid", getAdService().oid)
        return base
    }

    override fun getAdProvider(): BaseNativeAdStrategy {
        return if (RemoteConfig.isAiChatTestEnabled()) {
            AdConfigs
        } else {
            AdConfigs
        }
    }

    private fun getAdService(): OidAd {
        // The same flag-based choice serves showing the ad, adding and removing the listener, and
        // the oid in tracking.
        return if (RemoteConfig.isAiChatTestEnabled()) {
            RewardVideoAdEnabled
        } else {
            RewardVideoAdDisabled
        }
    }

    private fun getViewModel(): AiAssistRoleChatHostViewModel {
        return viewModelProvider
    }

    private fun onRewardEarned() {
        // The unlock happens and the flag is set before dismissing, so onDismiss already sees
        // rewardGranted as true; the unlock event is tracked afterward from the activity-scoped
        // view model.
        getViewModel().unlock(rewardCount)
        rewardGranted = true
        dismissAllowingStateLoss()
        val base = AiAssistTrackers.buildTrackSpec(
            getViewModel().rolesLiveData.value?.firstOrNull(),
            getViewModel().roleName,
            null
        )
        base.putExtra("pop_title", popTitle)
        AiAssistTrackers.trackPopUnlock(base)
    }
}
