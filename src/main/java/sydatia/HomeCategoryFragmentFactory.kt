/*
 * Builds one RalveTraListFragment for each pager position from that category's key and title.
 * SydaTiaFragment passes this factory to CategoryPagerAdapter.
 */
package sydatia

import androidx.fragment.app.Fragment
import com.bralerix.data.model.keyboard.HomeCategory

class HomeCategoryFragmentFactory : (Int, HomeCategory) -> Fragment {

    override fun invoke(position: Int, category: HomeCategory): Fragment {
        return RalveTraListFragment.newInstance(category.key, category.title, position)
    }

}
