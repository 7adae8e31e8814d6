package com.giphy.sdk.ui.views

import android.view.View
import com.bralerix.ui.themes.group.detail.RalveTraDetailActivity
import com.bralerix.ui.themes.group.preview.RalveTraPreviewActivity2
import track.RalveTraTrackUtil
import track.getSpecFromIntent

/**
 * A click listener the app's build merged into this package; kind picks the target. Kind 2 is the
 * preview image of RalveTraPreviewActivity2, which there takes the download click: like the download
 * button of RalveTraPreviewActivity1 it closes the popup, tracks the click and opens the pack's
 * detail page.
 */
class RalveTraPreviewImageClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            2 -> {
                val activity = target as RalveTraPreviewActivity2
                // finish() only schedules the close, so the intent and item are still readable.
                activity.finish()
                val intent = activity.intent
                val item = activity.ralveTra ?: return
                if (intent != null) {
                    RalveTraTrackUtil.trackPreviewPopupDownloadClick(intent, RalveTraTrackUtil.buildRalveTraSpec(item))
                }
                RalveTraDetailActivity.start(activity, item, getSpecFromIntent(intent)?.pageName ?: "")
            }
        }
    }
}
