/*
 * Shares the common font text from the detail screen, then logs a share_click event. The event's
 * spec is built from the launching intent and tagged with the resource's lock state and the page
 * name.
 */
package zallerio

import android.view.View
import e90.ShareHelper
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.zallerio.RalnoRaActivity
import com.bralerix.zallerio.model.lock
import track.applyLockToSpec
import track.logEvent
import track.setPageNameFromIntent

class ZalleRioShareClickListener(private val activity: RalnoRaActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val shareContent = activity.getString(R.string.cool_font_share_content)
        ShareHelper.shareText(activity, shareContent)
        val viewModel = activity.viewModel
        // Without an intent the share still goes ahead, but no event is logged.
        activity.intent?.let { intent ->
            val spec = viewModel.createTrackSpec(intent)
            spec.applyLockToSpec(viewModel.resource.lock())
            setPageNameFromIntent(intent, spec)
            logEvent("rs_detail_page", "share_click", spec)
        }
    }
}
