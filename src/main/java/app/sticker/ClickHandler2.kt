/*
 * Handles a click in one of two ways chosen by type. Type 0 leaves the keyboard, opens the main
 * screen on tab pair 2/5 and reports an analytics event. Any other type passes the view to
 * GiphyDialogViewExtVideoKt.c.
 */
package app.sticker

import android.content.Context
import android.view.View
import com.android.inputmethod.latin.LatinIME
import com.giphy.sdk.ui.views.dialogview.GiphyDialogViewExtVideoKt
import com.bralerix.plugin.manager.App
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.ui.main.MainActivity
import keyboard.host.ActivityLauncher
import panel.key.ModuleKey
import app.keyboard.ui.KeyboardLayoutHelper
import app.splash.SplashArgs
import track.AnalyticsReporter
import track.TrackKeys
import track.addSpecToBundle
import track.getInstallInfo

class ClickHandler(@JvmField val type: Int):View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // With no context no intent can be built, so the click is dropped before openType
                // or any other state is changed.
                val ctx: Context = v.context ?: return
                TrackKeys.openType = "keyboard_history_add_sticker"
                LatinIME.sInstance.hideWindow()
                KeyboardLayoutHelper.dispatchToPanel(ModuleKey.BOARD_MENU)
                val intent = MainActivity.buildIntent(
                    ctx, 2, 5
                )
                val args = SplashArgs().apply {
                    mainTab = 2
                    childTab = 5
                    source = "keyboard_lock_recommend_sticker"
                }
                // The intent and the SplashArgs carry the same tab pair, 2 and 5, and the args
                // also carry the source label.
                ActivityLauncher.launchIntent(intent, args)
                val spec = TrackSpec()
                spec.putExtra("source", "sticker")
                val appContext: Context = App.getContext()
                val params = appContext.getInstallInfo()
                // The spec's source extra is merged into the install-info bundle, and that bundle
                // is sent as the history add_click event.
                spec.addSpecToBundle(params)
                AnalyticsReporter.reportEvent("history", "add_click", params)
            }

            else -> GiphyDialogViewExtVideoKt.c(v)
        }
    }


}
