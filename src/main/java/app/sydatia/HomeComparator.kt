package app.sydatia

import com.bralerix.data.model.keyboard.HomeCategory
import com.bralerix.ui.main.home2.data.HomeBannerItem
import sydatia.RalveTraListFragment

class HomeComparator(val mode: Int) : (Any, Any) -> Any {
    override fun invoke(o1: Any, o2: Any): Any {
        return when (mode) {
            0 -> {
                // Builds the page shown for a category tab at position o1 (a non-Int value throws
                // ClassCastException).
                val position = o1 as Int
                val category = o2 as HomeCategory
                RalveTraListFragment.newInstance(category.key, category.title, position)
            }
            else -> {
                // Orders banners by priority
                val banner1 = o1 as HomeBannerItem
                val banner2 = o2 as HomeBannerItem
                // Negative when banner1 has the lower priority, so lower values sort first. For
                // example, 2 - 5 = -3.
                banner1.priority - banner2.priority
            }
        }
    }
}
