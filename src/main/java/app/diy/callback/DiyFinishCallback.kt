/*
 * Holds three screen actions picked by actionId. Action 0 opens a keyboard try-out for the built
 * custom theme, broadcasts a finish signal, shows an exit ad and closes the unlock activity.
 * Action 1 forwards download progress to a dialog. Any other id applies the shared current AI item
 * to the background fragment.
 */
package app.diy.callback

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.mibetro.MibeTroHelper
import app.torrazo.DiyTrackHelper
import theme.custom.CustomThemeResources
import com.quaberia.diy.theme.complete.TorraZoUnlockActivity
import com.bralerix.zallerio.RalnoRaDialogActivity
import com.bralerix.ui.tryout.TryoutKeyboardActivity
import diy.background.DiyBackgroundFragment
import diy.event.DiyDetailExitEvent
import navigation.ActivityLauncher

/*
 * Callbacks of several screens; [actionId] selects which one runs on [target].
 */
class DiyFinishCallback(
    val target: Any,
    val actionId: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (actionId) {
            0 -> {
                val torraZoUnlockActivity = target as TorraZoUnlockActivity
                // The unlock display is tracked before the theme result is checked, so it is
                // logged even when nothing is launched.
                DiyTrackHelper.trackUnlockShow(torraZoUnlockActivity.unlockViewModel.adType, null)
                val newDiySpec = DiyTrackHelper.newDiySpec(DiyTrackHelper.pageName)
                newDiySpec.title = "diy_keyboard"
                val customThemeResources =
                    torraZoUnlockActivity.themeViewModel.result.value
                // While there is no theme result, no try-out starts, no broadcast is sent and the
                // activity stays open.
                if (customThemeResources != null) {
                    ActivityLauncher.start(
                        torraZoUnlockActivity,
                        TryoutKeyboardActivity.createCustomThemeIntent(
                            torraZoUnlockActivity,
                            "",
                            customThemeResources,
                            newDiySpec
                        )
                    )
                    // The broadcast is sent after the try-out start and before finish, so any
                    // receiver registered for this action gets it during that hand-over.
                    val intent = Intent("action_finish_diy_event")
                    LocalBroadcastManager.getInstance(torraZoUnlockActivity.applicationContext)
                        .sendBroadcast(intent)
                    DiyDetailExitEvent.EVENT.showAd(torraZoUnlockActivity)
                    torraZoUnlockActivity.finish()
                }
                return Unit
            }

            1 -> {
                val progress = p1 as Int
                val ralnoRaDialogActivity = target as RalnoRaDialogActivity
                // A value of 100 sets the progress and shows the apply-ready state. Values above
                // 100 skip the progress update but still show apply-ready, and negative values do
                // neither.
                if (progress >= 0 && progress < 101) {
                    ralnoRaDialogActivity.dialogFragment?.setProgress(progress)
                }
                if (progress >= 100) {
                    ralnoRaDialogActivity.dialogFragment?.showApplyReady()
                }
                return Unit
            }

            else -> {
                // p1 is ignored. The item comes from MibeTroHelper's current value, and nothing
                // happens if that is null.
                val item = MibeTroHelper.currentItemView.value
                if (item != null) {
                    (target as DiyBackgroundFragment).onAiBgItemSelected(item)
                }
                return Unit
            }
        }
    }
}
