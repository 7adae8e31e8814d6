/*
 * Runs one of six callback bodies chosen by kind, and each one returns Unit. Each body casts
 * target and arg to the types it needs. Kind 0 closes the DIY completion flow after an unlock: it
 * dismisses loading, tracks the unlock, opens the tryout keyboard with the current theme,
 * broadcasts a finish action, shows an ad and finishes the activity. Kinds 1 to 4 forward
 * progress, swap a renderer's bitmap list, handle an apply click and handle a back press. Any
 * other kind toggles the home list against its status page.
 */
package app.diy.callback

import com.kk.parallax3d.model.BitmapElement
import android.content.Intent
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.compat2.BackPressCallback
import app.torrazo.DiyTrackHelper
import app.home.KeyboardHomeFragment2
import app.ui.binding.ThemeHomeBinding
import com.google.android.material.internal.k_2
import com.quaberia.diy.theme.complete.TorraZoCompleteActivity
import com.kk.parallax3d.gl.view.ParallaxSurfaceView
import com.bralerix.ai.chat.activity.AiAssistRoleChatActivity
import com.bralerix.ui.britenix.child.BriteNixChildActivity
import com.bralerix.ui.tryout.TryoutKeyboardActivity
import ralnora.RalnoRaFragment
import diy.event.DiyDetailExitEvent
import navigation.ActivityLauncher
import theme.custom.CustomThemeResources

// Runs one of several callback bodies, selected by kind, against target.
class ActivityCallbackA(val target: Any, val kind: Int) : (Any?) -> Any {
    /**
     * The casts are not checked against kind, so a target or arg of the wrong type for the chosen
     * branch throws ClassCastException.
     */
    override fun invoke(arg: Any?): Any {
        when (kind) {
            0 -> {
                // The cast only checks the type; the value is not used.
                arg as Boolean?
                val activity = target as TorraZoCompleteActivity
                activity.loadingDialog?.dismiss()
                DiyTrackHelper.trackUnlockSuccess(activity.sharedViewModel().adType, null)
                val spec =
                    DiyTrackHelper.newDiySpec(DiyTrackHelper.pageName)
                spec.title = "diy_keyboard"
                val currentTheme: CustomThemeResources? =
                    activity.completeViewModel().result.value
                // With no theme result, nothing is launched or broadcast and the activity stays
                // open. The dialog has still been dismissed and the unlock tracked above.
                currentTheme?.let {
                    val intent: Intent =
                        TryoutKeyboardActivity.buildDiyIntent(activity, "", currentTheme, spec)
                    ActivityLauncher.start(activity, intent)
                    // Receivers on the local broadcast manager get this action before the ad is
                    // shown and this activity finishes.
                    val event = Intent("action_finish_diy_event")
                    LocalBroadcastManager.getInstance(activity.applicationContext).sendBroadcast(event)
                    DiyDetailExitEvent.EVENT.showAd(activity)
                    activity.finish()
                }
                return Unit
            }
            1 -> {
                val progress = arg as Int?
                val activity = target as BriteNixChildActivity
                // A null progress throws here only when a callback is set.
                activity.callback?.setProgress(progress!!)
                // Only the exact value 100 adds showApplyReady; for example, 99 just updates the
                // progress.
                if (progress == 100) {
                    activity.callback?.showApplyReady()
                }
                return Unit
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val list = arg as List<BitmapElement>
                val view = target as ParallaxSurfaceView
                val renderer = view.renderer
                // Clearing and refilling under the list's own lock keeps other code that locks it
                // from seeing a half-filled list. The reload flag is raised only after the new
                // elements are in.
                synchronized(renderer.bitmapElements) {
                    renderer.bitmapElements.clear()
                    renderer.bitmapElements.addAll(list)
                }
                renderer.needsTextureReload = true
                view.onLoadEnd?.invoke()
                return Unit
            }
            3 -> {
                arg as View
                val fragment = target as RalnoRaFragment
                // A click during loading is ignored; a null or false loading value lets it
                // through.
                if (fragment.statusViewModel.loading.value == true) return Unit
                fragment.statusViewModel.stopApplying()
                fragment.viewModel.applyZalleRio()
                fragment.viewModel.clickOpen("", fragment.getActivity()?.intent, false)
                return Unit
            }
            4 -> {
                arg as BackPressCallback
                val activity = target as AiAssistRoleChatActivity
                activity.showRetentionDialog()
                return Unit
            }
            else -> {
                val loading = arg as Boolean
                val fragment = target as KeyboardHomeFragment2
                val binding = fragment.binding as ThemeHomeBinding
                // 8 is View.GONE and 0 is View.VISIBLE, so loading true hides the list.
                binding.recyclerList.visibility = if (loading) 8 else 0
                k_2.d(loading, binding.statusPage)
                return Unit
            }
        }
    }
}
