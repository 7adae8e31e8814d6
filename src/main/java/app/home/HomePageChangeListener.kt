/*
 * Handles the home pager landing on a new page. It records the index, detaches the tab scroll
 * listener when a dropdown exists, fires the tab-change ad event, moves the adapter highlight and
 * folds the expanded tab list.
 */
package app.home

import app.rating.DelayedTask
import app.track.event.TopTabChangeEvent
import app.ui.binding.StatusPageTabsBinding
import androidx.viewpager2.widget.ViewPager2

class HomePageChangeListener(private val ui: KeyboardHomeFragment) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        if (position == ui.selectedIndex) {
            return
        }

        if (ui.viewModel.hasDropdown && ui.scrollListener != null) {
            (ui.binding as StatusPageTabsBinding).tabLayout.viewTreeObserver.removeOnScrollChangedListener(ui.scrollListener)
        }

        ui.selectedIndex = position
        ui.activity?.let { context ->
            TopTabChangeEvent.INSTANCE.loadAd(context)
            // pendingScroll works as a one-shot flag: when it is set, this page change skips
            // showAd and clears it, but loadAd still runs.
            if (!ui.pendingScroll) {
                TopTabChangeEvent.INSTANCE.showAd(context)
            } else {
                ui.pendingScroll = false
            }
        }

        ui.selectedTab = position
        val adapter = ui.tabAdapter
        val previous = adapter.selectedPosition
        // Rebinds both the old and the new item, so a move from 1 to 4 refreshes items 1 and 4.
        if (previous != position) {
            adapter.notifyItemChanged(previous)
            adapter.selectedPosition = position
            adapter.notifyItemChanged(position)
        }
        ui.binding?.rvTabExpand?.postDelayed(DelayedTask(ui, 1), 200L)
        ui.foldTabExpand()
    }
}
