/*
 * Restyles the text of tab custom views as the TabLayout selection changes. The selected tab's
 * tv_tab_content becomes 16sp, bold, textColorPair.first and flagged selected. Before that, every
 * tab is reset to 12sp, normal weight and textColorPair.second. The order works because TabLayout
 * reports the old tab as unselected before it reports the new one as selected.
 */
package e90

import android.graphics.Typeface
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.ikeyboard.theme.thunder.neon.wolf.R

class TabColorListener(
    private val tabLayout: TabLayout,
    private val textColorPair: Pair<Int, Int>
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        // Tabs without a custom view are left untouched.
        val customView = tab.customView ?: return
        val tvTab = customView.findViewById<TextView>(R.id.tv_tab_content)

        // Selected tab styling
        tvTab.setTextSize(16f)
        tvTab.setTextColor(textColorPair.first)
        tvTab.setTypeface(null, Typeface.BOLD)
        tvTab.isSelected = true
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        // Reset all tabs to unselected state
        for (i in 0 until tabLayout.tabCount) {
            val t = tabLayout.getTabAt(i)
            val custom = t?.customView ?: continue
            val tv = custom.findViewById<TextView>(R.id.tv_tab_content)

            tv.setTextSize(12f)
            tv.setTextColor(textColorPair.second)
            tv.setTypeface(null, Typeface.NORMAL)
            tv.isSelected = false
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        // No change needed
    }
}
