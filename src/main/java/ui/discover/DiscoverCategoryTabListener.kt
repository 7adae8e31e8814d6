/*
 * Reacts only to a newly selected tab, by posting a NoOpRunnable to the activity's tab layout;
 * unselect and reselect do nothing, and the binding must be non-null at selection.
 */
package ui.discover

import app.emoji.NoOpRunnable
import com.google.android.material.tabs.TabLayout
import com.bralerix.ui.main.discover.activity.DiscoverCategoryActivity

class DiscoverCategoryTabListener(
    private val activity: DiscoverCategoryActivity
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        activity.binding!!.tabLayout.post(NoOpRunnable())
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

    override fun onTabReselected(tab: TabLayout.Tab?) = Unit
}
