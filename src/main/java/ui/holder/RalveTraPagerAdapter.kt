/*
 * Pages ViewPager2 through stored fragment instances; the page count comes from fragments alone,
 * not items.
 */
package ui.holder

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bralerix.data.model.pack.RalveTraPageItem

/**
 * Adapter for ViewPager2: fragments are held in a list.
 */
class RalveTraPagerAdapter(
    fragmentActivity: FragmentActivity,
    val items: ArrayList<RalveTraPageItem>,
    val fragments: ArrayList<Fragment>
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(i: Int): Fragment {
        return fragments[i]
    }

    /**
     * Returns the first index whose resType value equals type, else -1. For example, types "a","b"
     * with "b" give 1, which names a page only if items follow the fragments' order.
     */
    fun indexOfType(type: String): Int {
        for (i in items.indices) {
            if (items[i].resType.value == type) {
                return i
            }
        }
        return -1
    }
}
