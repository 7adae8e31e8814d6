/*
 * Predicate that is true only for LoadingViewItem rows and false for every other Item.
 */
package app.wallpaper.home

import com.bralerix.data.model.Item
import com.bralerix.data.model.LoadingViewItem

class LoadingItemFilter : Function1<Item, Boolean> {
    override fun invoke(item: Item): Boolean {
        return item is LoadingViewItem
    }
}
