package e90

import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.ikeyboard.theme.thunder.neon.wolf.R

class TabSelectionHighlighter(
    private val tabLayout: TabLayout
) : TabLayout.d_2 {

    override fun a(tab: TabLayout.g_2) {
        // Marks the whole custom view as selected, not only its title.
        val customView = tab.f ?: return
        customView.isSelected = true
    }

    override fun b(tab: TabLayout.g_2) {
        // Clears selection on the tabTitle child of every tab, leaving the custom view's own state
        // untouched.
        for (i in 0 until tabLayout.tabCount) {
            val t = tabLayout.h(i)
            val customView = t?.f ?: continue
            val tabTitle = customView.findViewById<TextView>(R.id.tabTitle)
            tabTitle.isSelected = false
        }
    }

    override fun c(tab: TabLayout.g_2) {}
}
