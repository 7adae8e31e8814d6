/*
 * Turns the selected tab's label back into a board type for the detail activity. The type is
 * stored in mainViewModel as the current type and the subpage view is tracked, mirroring the
 * listener used by the first detail activity.
 */
package app.ralvetra

import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.ui.themes.group.detail.RalveTraDetailActivity
import track.BoardType

class RalveTraDetailTabListener(private val activity: RalveTraDetailActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        val content = tab.customView?.findViewById<TextView>(R.id.tv_tab_content)?.text
        // Any label outside the three resource strings, or a null label, counts as KEYBOARD.
        val boardType = when (content) {
            activity.getString(R.string.keyboard) -> BoardType.KEYBOARD
            activity.getString(R.string.wallpaper) -> BoardType.WALLPAPER
            activity.getString(R.string.zallerio) -> BoardType.COOL_FONT
            else -> BoardType.KEYBOARD
        }
        activity.mainViewModel.currentType = boardType.value
        activity.mainViewModel.trackSubpageShow(activity.intent, boardType)
        // The flag is cleared by the first selection and stays false after that.
        if (activity.mainViewModel.initialized) {
            activity.mainViewModel.initialized = false
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
