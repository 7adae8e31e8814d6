package sydatia

import android.view.View
import app.ui.binding.SydaTiaBinding
import com.google.android.material.tabs.TabLayout

/**
 * Click on a category tab's custom view, which takes the touch from the tab itself: the pager
 * moves to [position] and the tab mediator then selects [tab].
 */
class TabItemClickListener(
    private val tab: TabLayout.Tab,
    private val fragment: SydaTiaFragment,
    private val position: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (tab.isSelected) return
        (fragment.binding as SydaTiaBinding).viewPager2.currentItem = position
    }
}
