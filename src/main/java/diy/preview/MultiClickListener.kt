/*
 * One click listener that serves five screens. kind decides how obj is cast and what a click does,
 * so obj's type must match the kind chosen at construction.
 */
package diy.preview

import track.logEvent
import android.view.View
import app.diy.create.ThemeActionListener
import com.bralerix.ai.love.activity.SolreRaDetailActivity
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.ui.detail.StickerDetailActivity
import com.bralerix.ui.puzzle.result.PuzzleWallpaperResultActivity
import sticker.preview.StickerPreview.OnItemClickFunction

class MultiClickListener(val obj: Any?, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            // Kind 0 dismisses only when the fragment has an activity that implements
            // ThemeActionListener.
            0 -> (obj as DiyPreviewFragment).activity?.let {
                if (it is ThemeActionListener) {
                    it.onDismiss()
                }
            }
            // view!! throws if the click arrives without a view.
            1 -> (obj as StickerDetailActivity).onViewClick(view!!)
            // When the item function is null, the click does nothing.
            2 -> (obj as OnItemClickFunction?)?.invoke()
            3 -> (obj as PuzzleWallpaperResultActivity).finish()
            else -> {
                // Every kind other than 0 to 3 ends here, so obj must be an SolreRaDetailActivity.
                val activity = obj as SolreRaDetailActivity
                activity.selectOption(0)
                val spec: TrackSpec = activity.viewModel.buildTrackSpec()
                spec.putExtra("rs_type", "time")
                logEvent("rm_unlcok_popup", "choose_click", spec)
            }
        }
    }
}
