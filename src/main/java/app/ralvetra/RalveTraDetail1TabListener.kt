/*
 * Works out which board type the user picked from the selected tab's label. It then reports that
 * type to the first detail activity's view model, which stores it as the current type and tracks
 * the subpage view.
 */
package app.ralvetra

import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.ui.themes.group.detail.RalveTraDetailActivity1
import track.BoardType

class RalveTraDetail1TabListener(private val activity: RalveTraDetailActivity1) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        val content = tab.customView?.findViewById<TextView>(R.id.tv_tab_content)?.text
        // The match is on the displayed text. A label that equals none of the three strings falls
        // back to KEYBOARD, and so does a tab without the custom text view.
        val boardType = when (content) {
            activity.getString(R.string.keyboard) -> BoardType.KEYBOARD
            activity.getString(R.string.wallpaper) -> BoardType.WALLPAPER
            activity.getString(R.string.zallerio) -> BoardType.COOL_FONT
            else -> BoardType.KEYBOARD
        }
        activity.viewModel.currentType = boardType.value
        activity.viewModel.trackSubpageShow(activity.intent, boardType)
        // After this, initialized stays false for every later selection.
        if (activity.viewModel.initialized) {
            activity.viewModel.initialized = false
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
