/*
 * After the reward timeout elapses, opens the reward page through the dialog's result launcher
 * with the timeout track spec. This happens only if the dialog is still attached and resumed and
 * the user is eligible, and it clears waitingForAd first.
 */
package aichat.unlock

import ai.velvovo.MultiListener
import androidx.lifecycle.Lifecycle
import app.galvedex.GalvedexRewardManager
import kotlinx.coroutines.delay

suspend fun TimeoutGalvedexCoroutine2(dialog: AiAssistChatUnlockDialog) {
    val timeout = GalvedexRewardManager.getRewardTimeout()
    delay(timeout.toLong())
    val activity = dialog.activity ?: return
    if (dialog.lifecycle.currentState == Lifecycle.State.RESUMED) {
        if (MultiListener.isUserEligible()) {
            dialog.waitingForAd = false
            GalvedexRewardManager.openRewardPage(
                activity,
                dialog.resultLauncher,
                dialog.buildTrackSpec(),
            )
        }
    }
}
