/*
 * Reacts to top tab selection: unless the fragment was opened with one of three entry types, it
 * posts a FragmentRunnable on the tab layout. It then shows a tab-change ad on each selection
 * except the first one made while the fragment has an activity.
 */
package app.wallpaper.home

import com.google.android.material.tabs.TabLayout
import app.track.event.TopTabChangeEvent
import ai.art.FragmentRunnable

class TabSelectedListener(
    // Fields captured from WallpaperHomeFragment:
    private val fragment: WallpaperHomeFragment
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        val arguments = this.fragment.getArguments()
        val str: String? = arguments?.getString("extra_home_list_entry_type")
        // A missing arguments bundle or entry type also passes this check; binding!! then throws
        // if the fragment's view binding is gone.
        if (str != "jump_tag" && str != "jump_mine" && str != "discover_category_banner") {
            val binding = this.fragment.binding!!
            binding.tabLayout.post(FragmentRunnable(this.fragment, 2))
        }
        val activity = this.fragment.getActivity()
        if (activity != null) {
            // The first selection only clears isFirstShow and later ones call showAd; with no
            // activity neither happens, so the flag stays set.
            if (!this.fragment.isFirstShow) {
                TopTabChangeEvent.INSTANCE.showAd(activity)
                return
            }
            this.fragment.isFirstShow = false
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
