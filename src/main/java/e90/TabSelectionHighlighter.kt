/*
 * Flags the selected tab's custom view as selected. On unselect, it clears the selected flag of
 * the tabTitle view in every tab, leaving any visual change to the views' state-dependent
 * drawables or colors.
 */
package e90

import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.ikeyboard.theme.thunder.neon.wolf.R

class TabSelectionHighlighter(
    private val tabLayout: TabLayout
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        val customView = tab.customView ?: return
        customView.isSelected = true
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        for (i in 0 until tabLayout.tabCount) {
            val t = tabLayout.getTabAt(i)
            val customView = t?.customView ?: continue
            val tabTitle = customView.findViewById<TextView>(R.id.tabTitle)
            tabTitle.isSelected = false
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
