/*
 * Handles taps on the main tab bar. It maps the tapped view id to a tab index and runs the
 * MainTabChangeEvent ad load and show. It then tags the activity intent with entry type
 * "switch_bar" and switches tabs.
 */
package ui.main.click

import android.view.View
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.ui.main1.activity.Main1Activity
import app.track.event.MainTabChangeEvent
import track.EntryTypeUtil

class MainTabClickListener(private val activity: Main1Activity) : View.OnClickListener {

    override fun onClick(view: View) {
        val adSession = MainTabChangeEvent.INSTANCE
        adSession.loadAd(activity)
        // Any other view id falls back to tab 0.
        val index = when (view.id) {
            R.id.wallpaperIV -> 1
            R.id.themeIV -> 2
            R.id.sydaTiaIV -> 5
            else -> 0
        }
        adSession.showAd(activity)
        activity.intent?.let { EntryTypeUtil.putEntryType(it, "switch_bar") }
        activity.switchTab(index, false)
    }
}
