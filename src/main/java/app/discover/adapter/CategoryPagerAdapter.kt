package app.discover.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.discover2.DiscoverFragment
import app.discover2.DiscoverRalvetraFragment
import app.discover2.DiscoverWallpaperFragment
import com.bralerix.ui.main.discover.activity.DiscoverCategoryActivity
import com.bralerix.ui.main.discover.data.DiscoverCategory
import java.util.ArrayList

class CategoryPagerAdapter constructor(
    val activity: DiscoverCategoryActivity
) : FragmentStateAdapter(activity) {

    /**
     * This must be filled before pages are requested, since getItemCount reads its size.
     */
    val categories = ArrayList<DiscoverCategory>()

    override fun createFragment(position: Int): Fragment {
        val category = categories.getOrNull(position)
        // Type 6 gives a ralvetra page and type 4 a discover page. Any other type, including a
        // null or missing category, gives a wallpaper page.
        val fragment = when (category?.type) {
            6 -> DiscoverRalvetraFragment()
            4 -> DiscoverFragment()
            else -> DiscoverWallpaperFragment()
        }
        val arg = Bundle().apply {
            // A position without a category stores a null request_key.
            putString("request_key", category?.key)
        }
        fragment.arguments = arg
        return fragment
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun getItemId(position: Int): Long {
        return categories[position].hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return categories.any { it.hashCode().toLong() == itemId }
    }

    /** Shows the given categories in place of the earlier ones, one page each. */
    @Suppress("UNCHECKED_CAST")
    fun setData(list: List<*>) {
        categories.clear()
        categories.addAll(list as List<DiscoverCategory>)
        notifyDataSetChanged()
    }

}
