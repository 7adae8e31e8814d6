/*
 * Adapts one target to four callback interfaces, casting it to the type each callback needs. A
 * back dispatch forwards to VCCpt, player listeners receive the target player's available
 * commands, an activity result adjusts chat input focus, and a map is forwarded to a provider
 * helper.
 */
package app.media

import aichat.unlock.AiAssistChatFragment
import androidx.activity.result.ActivityResult
import app.keyboard.util.InputMethodHelper
import app.ui.binding.ChatInputBinding
import com.mbridge.msdk.config.component.vc.VCCpt
import playback.MediaEvents2
import media.player.Player
import player.PlayerImpl
import result.ActivityResultCallback
import ui.focus.FocusTask

class ListenerAdapter(val target: Any?) :
    com.mbridge.msdk.config.activity.backdispatcher.b_2,
    ActivityResultCallback,
    com.mbridge.msdk.config.component.info.provider.listener.a_2,
    MediaEvents2.MediaMetadataListener {

    override fun a() {
        VCCpt.f(target as VCCpt)
    }

    override fun invoke(listener: Any?) {
        (listener as Player.Listener).onAvailableCommandsChanged((target as PlayerImpl).availableCommands)
    }

    override fun onActivityResult(activityResult: Any?) {
        val result = activityResult as ActivityResult
        val chatFragment = target as AiAssistChatFragment
        // Only Activity.RESULT_OK, which is -1, is handled; any other result leaves focus as it
        // is.
        if (result.resultCode == -1) {
            // With the keyboard active the input loses focus at once; otherwise a FocusTask of
            // kind 4 is posted to run after 200 ms. Both branches need binding to be non-null, or
            // the !! throws.
            if (InputMethodHelper.isKeyboardActive(chatFragment.requireContext())) {
                (chatFragment.binding!! as ChatInputBinding).etInput.clearFocus()
            } else {
                val runnable = FocusTask(chatFragment, 4)
                (chatFragment.binding!! as ChatInputBinding).etInput.postDelayed(runnable, 200L)
            }
        }
    }

    override fun a(map: Map<*, *>?) {
        com.mbridge.msdk.config.component.info.provider.a_2.a(
            target as com.mbridge.msdk.config.component.info.provider.a_2,
            map
        )
    }
}
