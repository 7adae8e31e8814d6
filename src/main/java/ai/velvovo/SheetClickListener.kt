/*
 * Handles sheet clicks by type: 0 dismisses the AiVelvoVoDialogFragment, 1 forwards to
 * UserProfileInfoLoader, and any other value runs the unlock flow for AiAssistChatUnlockDialog.
 * That flow reports the unlock click, then shows the reward ad if it is ready. If not, it shows a
 * loading overlay, sets waitingForAd, starts loading and, when rewards are enabled, keeps at most
 * one timeout job.
 */
package ai.velvovo

import ai.chat.track.AiAssistTrackers
import aichat.unlock.AiAssistChatUnlockDialog
import aichat.unlock.TimeoutGalvedexCoroutine2
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.galvedex.GalvedexRewardManager
import com.giphy.sdk.ui.views.UserProfileInfoLoader
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.widget.ViewVisibilityUtils
import kotlinx.coroutines.launch

class SheetClickListener(
    val target: Any,
    val type: Int
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        when (type) {
            0 -> {
                (target as AiVelvoVoDialogFragment).dismissAllowingStateLoss()
            }
            1 -> {
                UserProfileInfoLoader.c(target as UserProfileInfoLoader, p0)
            }
            //ai roleplay
            else -> {
                val dialog = target as AiAssistChatUnlockDialog
                // A visible progress overlay marks a load in progress, so further taps neither
                // report nor reload until it is hidden.
                if (dialog.binding!!.progressLoading.root.visibility != View.VISIBLE) {
                    val list = dialog.viewModel.rolesLiveData.value
                    // The first role, or null for a null or empty list, feeds the tracking spec.
                    val spec = AiAssistTrackers.buildTrackSpec(
                        list?.firstOrNull(),
                        dialog.viewModel.trackSource,
                        null
                    )
                    spec.putExtra("pop_title", dialog.popTitle)
                    AiAssistTrackers.trackPopUnlockClick(spec)
                    // The reward manager is fetched again for each use, so readiness and show act
                    // on whatever it returns at that moment.
                    if (AiAssistChatUnlockDialog.getRewardManager().isReady()) {
                        val rewardAd = AiAssistChatUnlockDialog.getRewardManager()
                        rewardAd.showAd(dialog.requireActivity())
                    } else {
                        dialog.binding!!.progressLoading.tvLoading.text = dialog.getString(R.string.loading)
                        ViewVisibilityUtils.show(dialog.binding!!.progressLoading.root)
                        dialog.waitingForAd = true
                        val rewardAd = AiAssistChatUnlockDialog.getRewardManager()
                        rewardAd.loadAd(dialog.requireActivity())
                        if (GalvedexRewardManager.isRewardEnabled()) {
                            val job = dialog.timeoutJob
                            // A running timeout job is kept, and only a missing, finished or
                            // cancelled one is replaced.
                            if (job == null || !job.isActive) {
                                dialog.timeoutJob = dialog.lifecycleScope.launch {
                                    TimeoutGalvedexCoroutine2(dialog)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
