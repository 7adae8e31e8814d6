/*
 * Runs one action chosen by _flags, with _argv as the screen it acts on and p1 as its optional
 * argument, and always returns Unit. _argv must have the type that the chosen flag casts it to, or
 * the cast throws.
 */
package app.diy.callback

import android.content.Intent
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.common.resource.runIfStarted
import app.ui.binding.ChatInputBinding
import aichat.unlock.AiAssistChatFragment
import ralnora.RalnoRaFragment
import com.quaberia.diy.theme.complete.DiyPartSaveActivity
import com.bralerix.ui.themes.group.detail.RalveTraDetailActivity1
import com.bralerix.widget.ViewVisibilityUtils
import ui.themes.wallpaper.RalveTraWallpaperLiteFragment

/**
 * Shared callback; [_flags] selects the screen-specific action run on [_argv].
 */
class SwitchCallback(private val _argv: Any?, private val _flags: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (_flags) {
            0 -> {
                run {
                    // The finish broadcast goes out only when the view model holds a result; the
                    // activity finishes in both cases.
                    val activity = _argv as DiyPartSaveActivity
                    val result = activity.viewModel.result.value
                    if (result != null) {
                        val intent = Intent("action_finish_diy_event")
                        LocalBroadcastManager.getInstance(activity.applicationContext).sendBroadcast(intent)
                    }
                    activity.finish()
                }
            }
            1 -> {
                // p1 carries the progress value as an Int. The progress container is shown if it
                // is not already visible, then its bar is set to that value on each call.
                val eta = p1 as Int;
                run {
                    val contentBinding =
                        (_argv as RalnoRaFragment).binding!!.progressBar
                    if (contentBinding.root.visibility != View.VISIBLE) {
                        ViewVisibilityUtils.show(contentBinding.root)
                    }
                    val progressBar = contentBinding.progressBar
                    progressBar.progress = eta
                }
            }
            2 -> {
                run {
                    val activity = _argv as RalveTraDetailActivity1
                    // Shows the unlock screen, records its page source, then reports the popup
                    // with the activity's launch intent.
                    activity.showUnlockFragment()
                    activity.setPageSource("enter_page")
                    activity.viewModel.trackShowPopup(activity.intent)
                }
            }
            3 -> {
                // p1 must be a Pair whose first value is the subscription flag. The ad container
                // is hidden only when it is true.
                val (isSubOn) = p1 as Pair<Boolean, *>;
                run {
                    if (isSubOn) {
                        val binding =
                            (_argv as AiAssistChatFragment).binding as ChatInputBinding?
                        binding?.adContainer?.let { ViewVisibilityUtils.hide(it) }
                    }
                }
            }
            else -> {
                run {
                    // Any flag other than 0 to 3 lands here; the preview item is replaced with a
                    // default wallpaper item inside runIfStarted.
                    val fragment = _argv as RalveTraWallpaperLiteFragment
                    fragment.runIfStarted {
                        fragment.binding!!.item = fragment.wallpaperPreviewDelegate.generateDefaultWallpaperItem()
                    }
                }
            }
        };
        return Unit;
    }
}
