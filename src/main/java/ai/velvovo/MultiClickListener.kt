package ai.velvovo

import app.keyboard.util.InputMethodHelper
import app.torrazo.DiyTrackHelper
import track.AnalyticsReporter
import track.getInstallInfo
import track.logEvent
import util.DensityUtils
import android.content.Intent
import android.view.View
import app.event.MessageEvent
import app.keyboard.ui.KeyboardLayoutHelper
import app.remoteconfig.britenixCacheA
import com.android.inputmethod.latin.setup.SetupKeyboardActivity
import com.applovin.impl.y1_2
import com.giphy.sdk.ui.views.UserProfileInfoLoader
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.plugin.manager.App
import com.bralerix.ui.tryout.TryoutKeyboardActivity
import diystate.DiyUnlockState
import panel.key.ModuleKey
import tryout.keyboard.TryoutChatViewModel
import io.bidmachine.media3.ui.PlayerControlView
import org.greenrobot.eventbus.EventBus
import aichat.unlock.AiAssistChatUnlockDialog
import app.syneno.buildActivateBundle
import app.syneno.getSetupStep
import toolbar.ToolbarGifEntry

class MultiClickListener(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(clickView: View?) {
        when (kind) {
            0 -> {
                val fragment = target as AiVelvoVoDialogFragment
                fragment.isUnlockPending = false
                DiyUnlockState.closeEvent.k(true)
                fragment.dismissAllowingStateLoss()
                DiyTrackHelper.trackAiExitClick(fragment.viewModel.selectedItem.value)
            }

            1 -> {
                y1_2.b(target as y1_2, clickView)
            }

            2 -> {
                UserProfileInfoLoader.e(target as UserProfileInfoLoader, clickView)
            }
            3 -> {
                ((target as ToolbarGifEntry).let{
                    val intent = Intent()
                    val entryModel = it.entryModel
                    intent.putExtra("red_dot", entryModel?.isRedDot)
                    val mJumpType = britenixCacheA.getConfigOrDefault().resolvedJumpType
                    intent.putExtra("source", mJumpType)
                    when (mJumpType) {
                        1 -> logEvent("pellevex", "toolbar_click", null)
                        6 -> logEvent("giphy", "toolbar_click", null)
                        else -> {}
                    }
                    KeyboardLayoutHelper.dispatchIntent(ModuleKey.BOARD_EMOJI, intent)
                    EventBus.getDefault().post(MessageEvent(3, null))
                })
            }

            4 -> {
                val playerView = (target as PlayerControlView.a_2).`this$0$`
                val player = playerView.j0
                if (player != null && player.c(29)) {
                    val parameters = playerView.j0.d()
                    playerView.j0.u(parameters.a().b(1).i(1).a())
                    val text = playerView.resources.getString(R.string.exo_track_selection_auto)
                    playerView.f.j[1] = text
                    playerView.k.dismiss()
                }
            }
            5 -> {
                (target as AiAssistChatUnlockDialog).dismissAllowingStateLoss()
            }
            else -> {
                val activity = target as TryoutKeyboardActivity
                if (InputMethodHelper.needsInputMethodSetup(activity)) {
                    val bundle = buildActivateBundle(
                        activity.source,
                        activity.themeName,
                        activity.themeKey,
                        "keyboard",
                        "rs_preview_page"
                    )
                    val intent = SetupKeyboardActivity.newIntent(activity, bundle)
                    DensityUtils.launch(activity.setupLauncher, intent)
                } else {
                    activity.onKeyboardReady()
                }
                if (activity.hasIntentTrack()) {
                    val tracker = activity.intentTracker
                    val intent = activity.intent
                    TryoutChatViewModel.trackPreviewPage(intent, "activate_click")
                } else {
                    val context = App.getContext()
                    val params = context.getInstallInfo()
                    params.put("name", activity.themeName)
                    params.put("key", activity.themeKey)
                    params.put("n", activity.getSetupStep().toString())
                    params.put("source", activity.source)
                    AnalyticsReporter.reportEvent("theme_apply_page", "activate_click", params)
                }
            }
        }
    }
}
