/*
 * Handles toolbar clicks for two activities, chosen by type. One branch forwards to the back-press
 * dispatcher, and the other logs a close event, shows an exit ad and finishes the letter screen.
 */
package app.ui.helper

import adunits.AdPlacements
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bralerix.zallerio.ZalleRioLetterActivity
import com.bralerix.ui.SettingsActivity
import track.ZalleRioTrackUtil
import track.logEvent

class ToolbarClickListener(
    private val activity: AppCompatActivity,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // Type 0 requires a SettingsActivity. Any other type requires a
                // ZalleRioLetterActivity.
                val act = activity as SettingsActivity
                // Going through the dispatcher runs any registered back callbacks instead of
                // finishing the activity directly.
                act.onBackPressedDispatcher.onBackPressed()
            }

            else -> {
                val act = activity as ZalleRioLetterActivity
                // The tracking spec is built from the source and the current resource while the
                // activity is still alive. It is logged before the exit ad is shown and before
                // finish() is called.
                val item = ZalleRioTrackUtil.buildZalleRioSpec(act.source, act.viewModel.currentResource)
                logEvent("letter_detail_page", "close_click", item)
                AdPlacements.exitAd.showAd(act)
                act.finish()
            }
        }
    }
}
