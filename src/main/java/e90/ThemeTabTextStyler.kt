/*
 * Styles tv_tab_content in TabLayout tabs, keeping every tab at 14sp and bold. The selected tab
 * gets textColorPair.first and its selected flag set, while unselect repaints all tabs with
 * textColorPair.second and clears the flag. Only the unselect path gives the "sydatia" tab its own
 * color, so when selected it shows textColorPair.first like the rest.
 */
package e90

import android.graphics.Typeface
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.ikeyboard.theme.thunder.neon.wolf.R

class ThemeTabTextStyler(
    private val tabLayout: TabLayout,
    private val textColorPair: Pair<Int, Int>
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        val customView = tab.customView ?: return
        val tvTab = customView.findViewById<TextView>(R.id.tv_tab_content)

        // Selected tab styling
        tvTab.setTextSize(14f)
        tvTab.setTextColor(textColorPair.first)
        tvTab.setTypeface(null, Typeface.BOLD)
        tvTab.isSelected = true
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        for (i in 0 until tabLayout.tabCount) {
            // This loop variable shadows the method's tab parameter, so the tag check below tests
            // each tab in turn.
            val tab = tabLayout.getTabAt(i)
            val customView = tab?.customView ?: continue
            val tvTab = customView.findViewById<TextView>(R.id.tv_tab_content)
            tvTab.setTextSize(14f)
            val textColor = when {
                // A tab whose tag equals "sydatia" uses its own color resource instead of
                // textColorPair.second.
                tab?.tag == "sydatia" -> (tvTab.context.resources.getColor(R.color.home_ralvetra_tab_color, null))
                else -> textColorPair.second
            }
            tvTab.setTextColor(textColor)
            tvTab.setTypeface(null, Typeface.BOLD)
            tvTab.isSelected = false
        }

    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        // No op
    }
}
