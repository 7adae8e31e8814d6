/*
 * Item predicate that is true only when the item is a SubscribeSuccessFul.
 */
package ads.extract

import com.kk.subscribe.ui.model.SubscribeSuccessFul
import com.bralerix.data.model.Item

class IsSubscribeSuccessFul : (Item) -> Boolean {
    override operator fun invoke(item: Item): Boolean {
        return item is SubscribeSuccessFul
    }
}
