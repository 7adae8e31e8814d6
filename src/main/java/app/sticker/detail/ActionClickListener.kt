/*
 * Handles a click for one of four screens, choosing the branch by the integer given at
 * construction and casting the stored target to that screen's class. The branches end the detail
 * page after an ad hook, dismiss the preview dialog, open the wallpaper-setting fragment and log
 * the apply, or pick option 1 and log the choice. Casting happens only when the click arrives, so
 * a wrong pairing fails at click time, not when the listener is built.
 */
package app.sticker.detail

import android.os.Bundle
import android.view.View
import app.stat.event.DetailExitImpressionEvent
import com.bralerix.ai.love.activity.SolreRaDetailActivity
import com.bralerix.ui.detail.StickerDetailActivity
import com.bralerix.ui.puzzle.result.PuzzleWallpaperResultActivity
import puzzle.wallpaper.PuzzleSetWallpaperFragment
import sticker.preview.StickerPreviewDialog
import track.logEvent

/**
 * target must match type: 0 StickerDetailActivity, 1 StickerPreviewDialog, 2
 * PuzzleWallpaperResultActivity, any other SolreRaDetailActivity. A mismatch throws
 * ClassCastException.
 */
internal class ActionClickListener(
    private val target: Any,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                target as StickerDetailActivity
                DetailExitImpressionEvent.showAd(target)
                target.finish()
            }

            1 -> {
                target as StickerPreviewDialog
                target.dismissAllowingStateLoss()
            }

            2 -> {
                target as PuzzleWallpaperResultActivity
                // When resultUri is null no fragment is shown, yet the apply_click event below is
                // still logged.
                target.resultUri?.let { waitingUri ->
                    val extraSet = Bundle().apply {
                        putParcelable("key_wallpaper_uri", waitingUri)
                    }
                    PuzzleSetWallpaperFragment().apply {
                        arguments = extraSet
                    }.showSafely(target.supportFragmentManager, "SetWallpaper")
                }
                logEvent("puzzle_unlock_page", "apply_click", target.trackSpec)
            }

            else -> {
                target as SolreRaDetailActivity
                target.selectOption(1)
                // The rs_type extra is added to the spec just before it is logged as choose_click.
                target.viewModel.buildTrackSpec().apply {
                    putExtra("rs_type", "number")
                }.let { spec ->
                    logEvent("rm_unlcok_popup", "choose_click", spec)
                }
            }
        }
    }
}
