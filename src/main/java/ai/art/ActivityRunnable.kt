/*
 * Runs one of several unrelated deferred actions, chosen by the integer kind and applied to
 * target. Each branch casts target to the type it expects, so a target that doesn't match its kind
 * throws ClassCastException. Kind 0 forwards to AlleDorAction, which reposts itself through this
 * class to form a polling loop. Kind 5 fails a network request with a timeout, and any kind
 * outside 0 to 5 prepares the tryout keyboard screen.
 */
package ai.art

import android.os.Bundle
import android.widget.FrameLayout
import app.ui.binding.MainToolbarBinding
import com.bralerix.ui.themes.download.ThemeDownloadActivity
import com.bralerix.ui.tryout.TryoutKeyboardActivity
import com.bralerix.utils.app.InputMethodUtils
import io.bidmachine.media3.ui.LegacyPlayerControlView
import java.util.concurrent.TimeoutException
import britenix.ExtraDefaults
import keyboard.host.PendingExtras
import l6.e0_2
import network.NetworkError
import network.NetworkRequest

class ActivityRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as AlleDorAction).invoke()
            1 -> com.applovin.impl.sdk.e_2.b(target as com.applovin.impl.sdk.e_2)
            2 -> {
                val activity = target as ThemeDownloadActivity
                // A null binding ends the action early, but a non-null binding of another type
                // throws on the cast.
                val toolbarBinding = activity.binding as MainToolbarBinding? ?: return
                val backIcon = toolbarBinding.backIcon ?: return
                val layoutParams2 = backIcon.layoutParams as FrameLayout.LayoutParams
                // The start margin is the negative of the icon's measured width, so a 48 px icon
                // gets marginStart -48 and moves back by its full width; before layout the width
                // is 0 and nothing moves.
                layoutParams2.marginStart = -backIcon.width
                backIcon.layoutParams = layoutParams2
            }
            3 -> {
                val view = target as LegacyPlayerControlView
                view.g()
            }
            4 -> {
                val callback = target as e0_2
                if (!callback.N) {
                    callback.r_2.b(callback)
                }
            }
            5 -> {
                val request = target as NetworkRequest<*>
                // Finishes the request with a NetworkError that wraps a TimeoutException.
                request.complete(true, null, NetworkError(TimeoutException("NetworkRequest timeout reached")))
            }
            else -> {
                val activity = target as TryoutKeyboardActivity
                val binding = activity.binding
                val chatInput = binding.chatInput
                // Touch-mode focusability is enabled first because requestFocus fails in touch
                // mode for a view that isn't focusable in touch mode.
                chatInput.isFocusableInTouchMode = true
                val binding2 = activity.binding
                val chatInput2 = binding2.chatInput
                chatInput2.requestFocus()
                val binding3 = activity.binding
                binding3.chatInput.performClick()
                val viewModel = activity.tryoutInputViewModel
                val britenixType = activity.tryoutType
                val intent = activity.intent
                // The pending flag lets the extras setup run only once per view model, even if
                // this runnable runs again.
                if (!viewModel.pending) {
                    viewModel.pending = true
                    // Only tryout types 16, 17 and 18 map to defaults; for example, type 17 stores
                    // the TEXT_ART value. Any other type stores no extras but still leaves pending
                    // set.
                    val defaults = when (britenixType) {
                        16 -> ExtraDefaults.BRITENIX.value
                        17 -> ExtraDefaults.TEXT_ART.value
                        18 -> ExtraDefaults.QUOTE.value
                        else -> null
                    }
                    defaults?.let { value ->
                        val groupKey = intent?.getStringExtra("extra_britenix_group_key") ?: ""
                        val bundle = Bundle()
                        bundle.putInt("extra_britenix_type", value)
                        bundle.putString("extra_britenix_group_key", groupKey)
                        // The bundle is passed on through the shared PendingExtras.extras field
                        // rather than returned.
                        PendingExtras.extras = bundle
                    }
                }
                val binding4 = activity.binding
                // The soft keyboard is shown only after the input has been made focusable and
                // focused.
                InputMethodUtils.showSoftInput(activity, binding4.chatInput)
            }
        }
    }
}
