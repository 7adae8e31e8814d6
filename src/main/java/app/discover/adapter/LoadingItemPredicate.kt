/*
 * Returns true only for LoadingViewItem entries, usable wherever an (Item) -> Boolean is expected.
 */
package app.discover.adapter

import com.bralerix.data.model.Item
import com.bralerix.data.model.LoadingViewItem

class LoadingItemPredicate : (Item) -> Boolean {

    override fun invoke(item: Item): Boolean {
        return item is LoadingViewItem
    }

}
