/*
 * Routes a view click by the integer kind fixed at construction, casting target to the type that
 * kind expects; a wrong pairing throws ClassCastException. Kind 0 passes the preview activity to
 * showAd on previewExitI and then finishes it. Kind 1 runs the puzzle save flow, kind 2 closes the
 * set-up dialog, and any other kind runs the owner's clickAction.
 */
package app.brirodex

import android.view.View
import app.quanenia.PreviewExitInteraction
import app.syneno.BottomSetUpDialog
import clicks.ClickOwner
import com.bralerix.ui.puzzle.create.PuzzleWallpaperActivity
import com.bralerix.ui.themes.group.preview.RalveTraPreviewActivity
import track.logEvent

class ActionClickListener(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val activity = target as RalveTraPreviewActivity
                PreviewExitInteraction.previewExitI.showAd(activity)
                activity.finish()
            }
            1 -> {
                val activity = target as PuzzleWallpaperActivity
                // With a saved URI the result page opens and the event is tracked with true;
                // otherwise the unlock dialog or the render runs and false is tracked.
                if (activity.viewModel.savedUriLive.value != null) {
                    activity.openResultPage()
                    logEvent("puzzle_edit_page", "save_click", activity.viewModel.createTrackSpec(true))
                } else {
                    if (!activity.viewModel.isReady) {
                        activity.showUnlockDialog()
                    } else {
                        activity.renderWallpaper()
                    }
                    logEvent("puzzle_edit_page", "save_click", activity.viewModel.createTrackSpec(false))
                }
            }
            2 -> {
                val dlg = target as BottomSetUpDialog
                // Only setupValue 1 reacts; any other value leaves the dialog open and the click
                // does nothing.
                if (dlg.setupValue == 1) {
                    dlg.resultCode = "result_step1"
                    dlg.dismiss()
                }
            }
            else -> (target as ClickOwner).clickAction.invoke()
        }
    }
}
