/*
 * Item predicate that is true only when the item is a SubscribeHeader.
 */
package ads.extract

import com.kk.subscribe.ui.model.SubscribeHeader
import com.bralerix.data.model.Item

class IsSubscribeHeader : (Item) -> Boolean {
    override operator fun invoke(item: Item): Boolean {
        return item is SubscribeHeader
    }
}
