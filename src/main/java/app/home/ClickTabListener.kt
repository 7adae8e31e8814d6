/*
 * Forwards tab callbacks to a ThemeTabTextStyler. On the third selection counted by the fragment,
 * it marks the entry type as "click_tab" and opens the tab dropdown.
 */
package app.home

import e90.ThemeTabTextStyler
import com.google.android.material.tabs.TabLayout

class ClickTabListener(
    val delegate: ThemeTabTextStyler,
    val fragment: KeyboardHomeFragment
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        delegate.onTabSelected(tab)
        // Pre-increment: only the selection that moves pendingPosition from 2 to 3 triggers the
        // dropdown.
        if (++fragment.pendingPosition == 3) {
            fragment.enterType = "click_tab"
            fragment.handleTabDropdown()
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        if (tab != null) {
            delegate.onTabUnselected(tab)
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        if (tab != null) {
            delegate.onTabReselected(tab)
        }
    }
}
