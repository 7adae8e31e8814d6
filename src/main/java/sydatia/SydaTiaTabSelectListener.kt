/*
 * Posts a SydaTiaPageViewRunnable to the tab layout whenever a tab is selected. The exception is
 * when the fragment's arguments name one of three entry types, in which case nothing is posted.
 */
package sydatia

import app.ui.binding.SydaTiaBinding
import com.applovin.impl.SydaTiaPageViewRunnable
import com.google.android.material.tabs.TabLayout

class SydaTiaTabSelectListener(private val fragment : SydaTiaFragment) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {

        var noNeedIntercept = false
        // Missing arguments or a missing key give null, which falls to the else branch and posts
        // the runnable.
        val homeListEntryType = fragment.arguments?.getString("extra_home_list_entry_type")
        when(homeListEntryType) {
            "jump_tag", "jump_mine","discover_category_banner" -> noNeedIntercept = true
            else -> {
                //do nothing
            }
        }
        // Posting runs the runnable on a later pass of the main loop, not inside this selection
        // callback.
        if (!noNeedIntercept) {
            (fragment.binding as SydaTiaBinding).tabLayout.post(SydaTiaPageViewRunnable(fragment, 2))
        }
    }

    /**
     * Unselection and reselection trigger nothing.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

}
