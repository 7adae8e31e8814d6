/*
 * A function object that returns true only for LoadingViewItem instances.
 */
package app.zallerio.ui

import com.bralerix.data.model.Item
import com.bralerix.data.model.LoadingViewItem

class LoadingViewItemPredicate : (Item) -> Boolean {
    override fun invoke(it: Item) = it is LoadingViewItem
}
