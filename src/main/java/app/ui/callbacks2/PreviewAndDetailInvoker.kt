/*
 * Acts as a one-argument function whose behaviour is chosen by clickType, and the argument's type
 * depends on that choice: a back-press callback, a nullable Int, or a wallpaper list. Each branch
 * casts target to its screen type and returns Unit.
 */
package app.ui.callbacks2

import android.content.Intent
import com.kk.wallpaper.pack.WallpaperContent
import app.compat2.BackPressCallback
import app.keyboard.util.InputMethodHelper
import app.ralvetra.unlock.RalveTraUnlockFragment
import app.syneno.buildKeyboardBundle
import com.android.inputmethod.latin.setup.SetupKeyboardActivity
import com.bralerix.ai.art.activity.AlleDorListActivity
import com.bralerix.ai.art.activity.AlleDorPreviewActivity
import com.bralerix.ui.britenix.detail.BritenixDetailActivity
import navigation.ActivityLauncher
import navigation.IntentExtras
import track.logEvent

class PreviewAndDetailInvoker(
    val target: Any,
    val clickType: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // 根据 clickType 调用不同逻辑
        when (clickType) {
            0 -> {
                // Type 0: back press on the AI art preview
                val callback = p1 as BackPressCallback
                val current = target as AlleDorPreviewActivity
                // Does the same as PreviewClickListener's close action: the preview is tracked and
                // finished, then the list activity is started with the same page name.
                val trackSpec = current.buildTrackSpec()
                logEvent("ai_preview_popup", "close", trackSpec)
                current.finish()
                val alleDorListActivity = IntentExtras.getPageName(current.getIntent(), "")
                val createIntent = Intent(current, AlleDorListActivity::class.java)
                IntentExtras.putPageName(createIntent, alleDorListActivity)
                ActivityLauncher.start(current, createIntent)
                return Unit
            }
            1 -> {
                // Type 1: unlock click on the britenix detail page
                val callback = p1 as Int?
                val current = target as BritenixDetailActivity
                // When the keyboard still needs input method setup, the setup activity opens
                // instead and the argument is ignored.
                if (InputMethodHelper.needsInputMethodSetup(current)) {
                    val setupBundle = buildKeyboardBundle(current.typeName, "other")
                    current.startActivity(SetupKeyboardActivity.newIntent(current, setupBundle))
                } else {
                    // An argument of 0 opens the sheet in mode 1 and completes the unlock. Any
                    // other value, null included, opens mode 0 and tracks the popup.
                    if (callback == 0) {
                        current.showUnlockSheet(1)
                        current.onUnlockComplete()
                    } else {
                        current.showUnlockSheet(0)
                        current.viewModel.trackUnlockPopup("show")
                    }
                }
                return Unit
            }
            else -> {
                // Type 2: fill the theme pack adapter with the loaded list
                @Suppress("UNCHECKED_CAST")
                val callback = p1 as List<WallpaperContent>?
                val current = target as RalveTraUnlockFragment
                val adapter = current.adapter
                // Every clickType other than 0 or 1 reaches this branch, and a null list throws
                // NullPointerException at the assertion.
                adapter.fillWallpapers(callback!!)
                return Unit
            }
        }
    }
}
