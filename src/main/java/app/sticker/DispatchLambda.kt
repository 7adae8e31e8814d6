/*
 * Runs one of six actions for a single callback argument, chosen by kind: checking whether an app
 * is installed, installing a plugin into a scope, passing a visibility flag to a helper with a
 * status page view, opening a keyboard tryout screen, scrolling a chat list to its last item, or
 * syncing a wallpaper adapter's download state. Each branch casts both target and p1 to the types
 * it expects, so kind must match them or the cast throws.
 */
package app.sticker

import android.content.Context
import androidx.lifecycle.Lifecycle
import com.google.android.material.internal.k_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.c0_2
import com.bralerix.ai.chat.activity.AiAssistRoleChatActivity
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.ui.dialog.appexchange.AppContent
import com.bralerix.ui.themes.group.detail.RalveTraDetailActivity1
import com.bralerix.ui.themes.group.keyboard.KeyboardButtonState
import com.bralerix.ui.tryout.TryoutKeyboardActivity
import track.RalveTraTrackUtil
import lh0.d0_2
import navigation.ActivityLauncher
import navigation.IntentExtras
import aichat.unlock.AiAssistChatFragment
import ui.themes.wallpaper.RalveTraWallpaperLiteFragment
import app.icon.AppIconProvider
import app.ui.binding.ChatInputBinding
import app.ui.binding.ProfileHeaderBinding

/**
 * Single-argument callback whose behaviour is selected by [kind]; [target] is the object it works on.
 */
class DispatchLambda(val target: Any?, val kind: Int) : Function1<Any?, Any> {
    /**
     * Branch 0 returns the installed check as a Boolean; every other branch returns Unit.
     */
    override fun invoke(p1: Any?): Any {
        val captured = target
        when (kind) {
            0 -> {
                val content = p1 as AppContent
                val packageName = content.packageName
                return AppIconProvider.isInstalled(captured as Context, packageName)
            }
            1 -> {
                val scope = p1 as fh0.b_2
                // Prepare the plugin from its stored configuration, install it and record the result under its key
                val attributes = scope.i.b(d0_2.a, c0_2(2))
                @Suppress("UNCHECKED_CAST")
                val plugin = captured as lh0.c0_2<Any, Any>
                // The double-bang means a plugin with no configuration stored under its key throws
                // here.
                val config = scope.k.b[plugin.key]!!
                @Suppress("UNCHECKED_CAST")
                val pluginData = plugin.b(config as Function1<Any, Unit>)
                plugin.a(pluginData, scope)
                // Recording comes after installation, so if installation throws, nothing is stored
                // under the key.
                attributes.g(plugin.key, pluginData)
                return Unit
            }
            2 -> {
                val visible = p1 as Boolean
                val activity = (captured as AiAssistRoleChatActivity)
                k_2.d(visible, (activity.binding as ProfileHeaderBinding).statusPage)
                return Unit
            }
            3 -> {
                // The tryout screen opens only when the argument is true; false returns without
                // any action.
                if (p1 as Boolean) {
                    val activity = captured as RalveTraDetailActivity1
                    // The activity is finished first, but its view models and intent are still
                    // read afterwards to build the launch intent.
                    activity.finish()
                    val ralveTraItem = activity.getViewModel().ralveTraItem
                    // Falls back to an empty TrackSpec when the detail item is null.
                    val defaultSpec = if (ralveTraItem != null) RalveTraTrackUtil.trackSpecOf(ralveTraItem)
                                      else TrackSpec()
                    val intent = activity.intent
                    // Reads the page name with "0" as its default, or uses an empty name when the
                    // activity has no intent.
                    defaultSpec.pageName = if (intent != null) IntentExtras.getPageName(intent, "0") else ""
                    // A null button state gives an empty theme name; a state of another type fails
                    // the cast.
                    val v = activity.getKeyboardViewModel().buttonState.d() as KeyboardButtonState.ThemeApplyPreviewState?
                    val safeThemeName = if (v != null) v.packName
                                        else ""
                    val wallpaperPack = activity.getWallpaperViewModel().wallPackContent
                    val intent2 = activity.intent
                    val pageName = if (intent2 != null) IntentExtras.getPageName(intent2, "0") else ""
                    val tryoutIntent =
                        TryoutKeyboardActivity.newIntent(activity, safeThemeName, wallpaperPack, pageName, defaultSpec)
                    ActivityLauncher.start(activity, tryoutIntent)
                    return kotlin.Unit
                }
                return Unit
            }
            4 -> {
                val positionStart = p1 as Boolean
                if (positionStart) {
                    val fragment = captured as AiAssistChatFragment
                    // Scrolls only while the fragment is at least resumed.
                    if (fragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                        // With 4 items, n is 3; an empty list gives -1, and the scroll is skipped.
                        val n = fragment.chatAdapter.items.size - 1
                        if (n >= 0) {
                            val recyclerView = (fragment.binding as ChatInputBinding).recyclerView
                            recyclerView.smoothScrollToPosition(n)
                        }
                    }
                }
                return Unit
            }
            else -> {
                val p1 = p1 as Int?
                val obj = captured as RalveTraWallpaperLiteFragment
                val adapter = obj.adapter
                // The adapter is redrawn only when the state actually changes and it has items to
                // show.
                if (p1 != adapter.downloadState) {
                    adapter.downloadState = p1
                    if (adapter.items.isNotEmpty()) {
                        adapter.notifyDataSetChanged()
                    }
                }

                // A state of 3 stops the wallpaper view model if it is active.
                if (p1 == 3) {
                    val wallViewModel = obj.getWallpaperViewModel()
                    if (wallViewModel.isActive()) {
                        wallViewModel.stop()
                    }
                }

                val status = obj.getDetailViewModel().state.d()

                // A reload is requested unless the detail state is null, 1 or 2.
                if (status != null && status != 1 && status != 2) {
                    obj.getWallpaperViewModel().load(obj.wallpaperType.id)
                }

                return Unit
            }
        }
    }

}
