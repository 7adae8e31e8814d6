/*
 * Predicate that is true only for LoadingViewItem entries in an item list.
 */
package app.discover.adapter

import com.bralerix.data.model.Item
import com.bralerix.data.model.LoadingViewItem

class LoadingItemFilter: (Item) -> Boolean {
    override fun invoke(it: Item): Boolean {
        return it is LoadingViewItem
    }

}
