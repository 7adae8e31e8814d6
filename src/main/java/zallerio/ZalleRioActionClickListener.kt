/*
 * Handles one click for two screens. On the letter screen it shares the common font text and then
 * logs a share_click event, with a spec built from the screen's source and current resource. On
 * any other screen it only closes the detail activity.
 */
package zallerio

import android.view.View
import e90.ShareHelper
import base.compat.BaseCompatActivity
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.ai.love.activity.SolreRaDetailActivity
import com.bralerix.zallerio.ZalleRioLetterActivity
import track.ZalleRioTrackUtil
import track.logEvent

/**
 * branch 0 expects a ZalleRioLetterActivity, any other value an SolreRaDetailActivity; otherwise
 * the cast throws.
 */
class ZalleRioActionClickListener(private val activity: BaseCompatActivity<*>, private val branch: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (branch) {
            0 -> {
                activity as ZalleRioLetterActivity
                // 分享：复用通用文案
                val shareContent = activity.getString(R.string.cool_font_share_content)
                ShareHelper.shareText(activity, shareContent)
                // The spec is built after the share is launched, from the resource that is current
                // at click time.
                val spec =
                    ZalleRioTrackUtil.buildZalleRioSpec(activity.source, activity.viewModel.currentResource)
                logEvent("letter_detail_page", "share_click", spec)
            }
            else -> {
                activity as SolreRaDetailActivity
                activity.finish()
            }
        }
    }
}
