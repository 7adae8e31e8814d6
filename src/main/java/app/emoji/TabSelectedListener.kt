/*
 * Reports a page view, posted to the fragment's view, each time a tab is selected, except while
 * the entry type argument is jump_tag, jump_mine or discover_category_banner. reportPageView
 * clears that argument after it reports, so later selections report normally.
 */
package app.emoji

import com.google.android.material.tabs.TabLayout

class TabSelectedListener(private val tabFragment: StickerStoreFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val entrySource = tabFragment.arguments?.getString("extra_home_list_entry_type")
        if (entrySource != "jump_tag" && entrySource != "jump_mine" && entrySource != "discover_category_banner") {
            // Posted so the report reads the newly selected tab.
            tabFragment.view?.post { tabFragment.reportPageView() }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
