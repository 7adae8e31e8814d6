/*
 * Keeps the tab strip in step with the pager: each selected page is saved as restoredIndex, the
 * tab adapter redraws its old and new selected rows, b0_2 is posted to run after 200 ms, and the
 * expanded tab panel is closed.
 */
package app.wallpaper.home

import androidx.viewpager2.widget.ViewPager2
import com.applovin.impl.adview.b0_2

class TabPageChangeListener(
    // Fields captured from WallpaperHomeFragment:
    private val fragment: WallpaperHomeFragment
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val fragment = this.fragment
        fragment.restoredIndex = position
        val adapter = fragment.tabAdapter
        val previousPosition = adapter.selectedPosition
        // Both rows are refreshed so one loses and the other gains the selected look; selecting
        // the current position again skips this.
        if (previousPosition != position) {
            adapter.notifyItemChanged(previousPosition)
            adapter.selectedPosition = position
            adapter.notifyItemChanged(position)
        }
        val binding = fragment.binding
        binding?.let {
            it.rvTabExpand.postDelayed(b0_2(fragment, 1), 200L)
        }
        fragment.hideExpandedTabs()
    }
}
