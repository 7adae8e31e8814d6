/*
 * Runs one of several click actions, chosen by the integer kind fixed at construction, so a single
 * listener class can serve many screens. Each kind casts the untyped target to the screen or
 * dialog it expects, and a mismatch throws ClassCastException only when the click arrives. Kinds 0
 * to 4 handle specific screens. Any other value treats the target as a ClickHandler and delegates
 * to it.
 */
package app.ui.callbacks

import android.content.Intent
import android.view.View

import zero.debug.api.DebugApiActivity
import com.bralerix.ui.wallpaper.detail.style3.WallpaperDetailActivity3
import com.bralerix.ui.wallpaper.preview.WallpaperPreviewActivity

import ad.handlers.ActionSheetDialog
import app.clicks.ClickHandler
import app.home.KeyboardHomeFragment
import navigation.ActivityLauncher
import navigation.IntentExtras
import track.setPageNameFromIntent
import track.logEvent

class PageClickListener(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Kind 0 finishes the preview first. It logs the download click only when the
                // launching intent is present, and opens detail style 3 only when a wallpaper is
                // set. A missing page name becomes an empty string.
                val activity = target as WallpaperPreviewActivity
                activity.finish()
                val intent = activity.intent
                if (intent != null) {
                    val viewModel = activity.viewModel
                    val spec = viewModel.createTrackSpec()
                    setPageNameFromIntent(intent, spec)
                    logEvent("rs_preview_popup", "download_click", spec)
                }
                val wallpaper = activity.wallpaper
                if (wallpaper != null) {
                    val pageName = activity.pageName ?: ""
                    val detailIntent = Intent(activity, WallpaperDetailActivity3::class.java)
                    detailIntent.putExtra("extra_select_wallpaper", wallpaper)
                    IntentExtras.putPageName(detailIntent, pageName)
                    ActivityLauncher.start(activity, detailIntent)
                }
            }
            1 -> (target as com.bralerix.selledor.AutoWallpaperDetailActivity).onPrepareView()
            2 -> {
                val dialog = target as ActionSheetDialog
                // The listener is optional and is read after the dismiss, so a dialog with no
                // listener simply closes.
                dialog.dismiss()
                dialog.listener?.onDismiss()
            }
            3 -> (target as DebugApiActivity).finish()
            4 -> {
                val fragment = target as KeyboardHomeFragment
                // Clicks are ignored unless the tab list is expanded.
                if (fragment.viewModel.isTabExpanded) {
                    fragment.foldTabExpand()
                }
            }
            else -> (target as ClickHandler).handleClick()
        }
    }
}
