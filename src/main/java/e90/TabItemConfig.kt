/*
 * Colors the tv_tab_content text of TabLayout tabs by selection state, keeping every tab at 14sp
 * and bold so that only the color changes. On unselect, all tabs are repainted with
 * textColorPair.second, and the newly selected tab is then painted with textColorPair.first. A tab
 * tagged "sydatia" takes home_ralvetra_tab_color in both states.
 */
package e90

import android.graphics.Typeface
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.ikeyboard.theme.thunder.neon.wolf.R

class TabItemConfig(
    private val tabLayout: TabLayout,
    private val textColorPair: Pair<Int, Int>
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        val customView = tab.customView ?: return
        val tvTab = customView.findViewById<TextView>(R.id.tv_tab_content)

        // Selected tab styling
        val textColor = when {
            // The "sydatia" tab gets the same resource color here and in onTabUnselected, so its color never
            // changes between states.
            tab.tag == "sydatia" -> (tvTab.context.resources.getColor(R.color.home_ralvetra_tab_color, null))
            else -> textColorPair.first
        }
        tvTab.setTextSize(14f)
        tvTab.setTextColor(textColor)
        tvTab.setTypeface(null, Typeface.BOLD)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        // The loop ignores its argument and repaints every tab, so any tab still left highlighted
        // is cleared as well; tabs without a custom view are skipped.
        for (i in 0 until tabLayout.tabCount) {
            val t = tabLayout.getTabAt(i)
            val customView = t?.customView ?: continue
            val tvTab = customView.findViewById<TextView>(R.id.tv_tab_content)
            tvTab.setTextSize(14f)
            val textColor = when {
                t?.tag == "sydatia" -> (tvTab.context.resources.getColor(R.color.home_ralvetra_tab_color, null))
                else -> textColorPair.second
            }
            tvTab.setTextColor(textColor)
            tvTab.setTypeface(null, Typeface.BOLD)
        }
    }

    /**
     * Tapping the current tab again keeps its style as it is.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {
        // No op
    }
}
