/*
 * Predicate that matches wrapper items whose wrapped item is a LoadingViewItem; it can be passed
 * to filter or removeAll.
 */
package app.mix.list

import com.bralerix.data.model.LoadingViewItem
import com.bralerix.mix.data.MixResourceWrapperItem

internal class LoadingItemFilter : (MixResourceWrapperItem) -> Boolean {
    override fun invoke(item: MixResourceWrapperItem): Boolean {
        return item.item is LoadingViewItem
    }
}
