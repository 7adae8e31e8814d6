/*
 * Each tab selection posts the fragment's refreshUiIfVisible to the tab layout's queue, so it runs
 * after the selection change. Unselect and reselect do nothing.
 */
package mypage

import com.google.android.material.tabs.TabLayout
import com.bralerix.ui.main.my.MyFragment

class TabSelectedListener(private val fragment: MyFragment) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        fragment.binding.tabLayout.post(fragment::refreshUiIfVisible)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
