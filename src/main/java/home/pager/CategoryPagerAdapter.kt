/*
 * Feeds ViewPager2 one fragment per HomeCategory, built by the given factory with the page
 * position. setCategories replaces the whole list and refreshes the pager. Item ids come from each
 * category's hashCode, which lets FragmentStateAdapter match saved pages to categories.
 */
package home.pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.fragment.DeferredIntFragment
import com.bralerix.data.model.keyboard.HomeCategory

class CategoryPagerAdapter(
    fragment: DeferredIntFragment<*>,
    val factory: (position: Int, category: HomeCategory) -> Fragment
) :
    FragmentStateAdapter(fragment) {
    val categories = ArrayList<HomeCategory>()

    override fun createFragment(position: Int) = categories[position].let {
        factory(position, it)
    }

    override fun getItemCount() = categories.size

    /** A page is kept by its category, so a changed category gets a new page. */
    override fun getItemId(position: Int) = categories[position].hashCode().toLong()

    /**
     * FragmentStateAdapter calls this to decide whether a saved page still belongs to a current
     * category. Pages whose ids no longer match are dropped.
     */
    override fun containsItem(itemId: Long) = categories.any { it.hashCode().toLong() == itemId }

    /**
     * A position outside the list gives an empty title instead of throwing.
     */
    fun getPageTitle(position: Int): CharSequence = categories.getOrNull(position)?.title ?: ""

    /**
     * This returns -1 when no category has the title.
     */
    fun findPositionByTitle(title: String): Int = categories.indexOfFirst {
        it.title == title
    }

    /**
     * This returns -1 when no category has the type.
     */
    fun findPositionByType(type: String): Int = categories.indexOfFirst {
        it.type == type
    }

    fun setCategories(pageCategories: List<HomeCategory>) {
        categories.clear()
        categories.addAll(pageCategories)
        // The whole set is redrawn, and pages are then kept or dropped by their hashCode ids.
        notifyDataSetChanged()
    }
}
