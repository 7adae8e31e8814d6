package com.giphy.sdk.ui.views

import android.view.View
import app.quanenia.PreviewExitInteraction
import com.bralerix.ui.themes.group.preview.RalveTraPreviewActivity2

/**
 * A click listener the app's build merged into this package; kind picks the target. Kind 2 is the
 * close button of RalveTraPreviewActivity2: like its back press, it shows the preview exit ad and
 * finishes.
 */
class RalveTraPreviewCloseClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            2 -> {
                val activity = target as RalveTraPreviewActivity2
                PreviewExitInteraction.previewExitI.showAd(activity)
                activity.finish()
            }
        }
    }
}
