/*
 * Routes a view click by kind: kind 0 shows the exit interaction for the preview activity and then
 * finishes it, and every other kind invokes the target as a ClickListener.
 */
package app.brirodex

import android.view.View
import app.quanenia.PreviewExitInteraction
import clicks.ClickListener
import com.bralerix.ui.themes.group.preview.RalveTraPreviewActivity1

/**
 * kind 0 expects RalveTraPreviewActivity1; any other kind expects a ClickListener.
 */
class ClickHandlerListener(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val activity = target as RalveTraPreviewActivity1
                PreviewExitInteraction.previewExitI.showAd(activity)
                activity.finish()
            }
            else -> (target as ClickListener).invoke()
        }
    }
}
