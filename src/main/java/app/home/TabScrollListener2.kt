/*
 * Posts a ResultRunnable onto the tab layout on every tab selection; unselect and reselect do
 * nothing.
 */
package app.home

import app.ui.binding.StatusPageTabsBinding
import app.wallpaper.result.ResultRunnable
import com.google.android.material.tabs.TabLayout

class TabScrollListener2(private val ui: KeyboardHomeFragment) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        (ui.binding as StatusPageTabsBinding).tabLayout.post(ResultRunnable(ui, 1))
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
