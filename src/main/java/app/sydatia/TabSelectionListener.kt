/*
 * Reports a page-show event to the fragment each time a tab is selected, unless the fragment's
 * entry type argument is one of three excluded values.
 */
package app.sydatia

import com.google.android.material.tabs.TabLayout

class TabSelectionListener(val fragment: HomeTabFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val entryType = fragment.arguments?.getString("extra_home_list_entry_type")
        if (entryType != "jump_tag" && entryType != "jump_mine" && entryType != "discover_category_banner") {
            val statusView = fragment.binding!!.tabLayout
            // Posting defers the report until the selection handling now in progress has finished.
            statusView.post { fragment.reportPageShow() }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
