/*
 * Routes a view click to one of six actions chosen by kind, which is fixed at construction, and
 * casts target to the type that action expects. Kinds 0 to 4 forward the click or dismiss. Any
 * other kind runs the retain-unlock flow, which logs the click and then either dismisses the
 * dialog or shows or loads the RewardAdUnit ad.
 */
package app.ads

import ads.RewardAdUnit
import ads_mobile_sdk.xu_2
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.galvedex.GalvedexRewardManager
import chat.ChatTracker
import com.giphy.sdk.ui.views.UserProfileInfoDialog
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.inmobi.media.l4_2
import com.bralerix.ai.chat.data.model.AiAssistRoleDataItem
import com.bralerix.ui.themes.group.detail.RalveTraDetailActivity
import com.bralerix.widget.ViewVisibilityUtils
import app.ui.binding.DialogAiChatRetainDialogBinding
import dialogs.ClosableDialogFragment
import kotlinx.coroutines.launch
import retain.RetainUnlockDialog
import aichat.unlock.StartTimeoutGalvedexCoroutine
import track.logEvent

class ClickDispatcher2(val target: Any?, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A target of the wrong type for its kind throws ClassCastException on click.
        when (kind) {
            0 -> (target as xu_2).a?.invoke()
            1 -> (target as ClosableDialogFragment).dismissAllowingStateLoss()
            2 -> UserProfileInfoDialog.c(target as UserProfileInfoDialog, v)
            3 -> {
                val activity = target as RalveTraDetailActivity
                val unlockFragment = activity.unlockFragment
                // A visible unlock fragment only hides its content; otherwise the fragment is
                // removed from the activity.
                if (unlockFragment.isVisible) unlockFragment.hideContent() else activity.removeUnlockFragment()
            }
            4 -> l4_2.a(target as l4_2, v)
            else -> {
                val dialog = target as RetainUnlockDialog
                val roles = dialog.viewModel.companionIds.value as List<*>?
                val trackSpec = ChatTracker.buildTrackSpec(
                    roles?.firstOrNull() as AiAssistRoleDataItem?,
                    dialog.viewModel.curSessionId,
                    null
                )
                // Config is 0 when rewards remain and 1 otherwise, so a rewardCount of 2 logs 0,
                // while 0 or a negative count logs 1.
                trackSpec.putExtra("config", if (dialog.rewardCount > 0) "0" else "1")
                logEvent("ai_chat", "retain_unlock_click", trackSpec)
                // Only a count of exactly zero takes the ad path; any other count, negative
                // included, dismisses the dialog.
                if (dialog.rewardCount == 0) {
                    val instance = RewardAdUnit
                    if (instance.hasAd()) {
                        instance.show(dialog.requireActivity())
                    } else {
                        // With no ad ready, this shows the loading text, marks the reward as
                        // pending and starts a load.
                        val textView = (dialog.binding as DialogAiChatRetainDialogBinding).progressLoading.tvLoading
                        textView.text = dialog.getString(R.string.loading)
                        (dialog.binding as DialogAiChatRetainDialogBinding).progressLoading.root.let {
                            ViewVisibilityUtils.show(it)
                        }
                        dialog.rewardPending = true
                        instance.load(dialog.requireActivity())
                        // The timeout starts only when GalvedexRewardManager reports rewards
                        // enabled.
                        if (GalvedexRewardManager.isRewardEnabled()) {
                            val timeoutJob = dialog.timeoutJob
                            if (timeoutJob == null || !timeoutJob.isActive) {
                                // only one pending timeout at a time
                                dialog.timeoutJob = dialog.lifecycleScope.launch(
                                    block = StartTimeoutGalvedexCoroutine(dialog, null)
                                )
                            }
                        }
                    }
                } else {
                    dialog.dismissAllowingStateLoss()
                }
            }
        }
    }
}
