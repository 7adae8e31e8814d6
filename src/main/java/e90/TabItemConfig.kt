package e90

import android.graphics.Typeface
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.ikeyboard.theme.thunder.neon.wolf.R

class TabItemConfig(
    private val tabLayout: TabLayout,
    private val textColorPair: Pair<Int, Int>
) : TabLayout.d_2 {

    override fun a(tab: TabLayout.g_2) {
        // Unlike the other stylers, neither method here changes isSelected.
        val customView = tab.f ?: return
        val tvTab = customView.findViewById<TextView>(R.id.tv_tab_content)

        // Selected tab styling
        val textColor = when {
            // The "sydatia" tab gets the same resource color here and in b, so its color never
            // changes between states.
            tab.a == "sydatia" -> (tvTab.context.resources.getColor(R.color.home_ralvetra_tab_color, null))
            else -> textColorPair.first
        }
        tvTab.setTextSize(14f)
        tvTab.setTextColor(textColor)
        tvTab.setTypeface(null, Typeface.BOLD)
    }

    override fun b(tab: TabLayout.g_2) {
        for (i in 0 until tabLayout.tabCount) {
            val t = tabLayout.h(i)
            val customView = t?.f ?: continue
            val tvTab = customView.findViewById<TextView>(R.id.tv_tab_content)
            // Size and weight match a, so for other tabs only the color pair differs.
            tvTab.setTextSize(14f)
            val textColor = when {
                t?.a == "sydatia" -> (tvTab.context.resources.getColor(R.color.home_ralvetra_tab_color, null))
                else -> textColorPair.second
            }
            tvTab.setTextColor(textColor)
            tvTab.setTypeface(null, Typeface.BOLD)
        }
    }

    override fun c(tab: TabLayout.g_2) {
        // No op
    }
}
