/*
 * Applies one subscription state: it publishes the flag, rewrites the item list, then persists the
 * state through Subscribe2.
 */
package ads.extract

import com.bralerix.data.model.Item
import com.kk.subscribe.ui.model.SubscribeHeader
import com.kk.subscribe.ui.model.SubscribeSuccessFul

internal suspend fun UpdateStatusCoroutine(subscriptionState: Boolean, viewModel: SubscribeViewModel) {
    viewModel.mutableSubscribeState.value = subscriptionState
    viewModel.mutableItems.value?.let {
        val updateList = ArrayList<Item>()
        // When subscribed, only headers remain plus one success entry; otherwise everything is
        // kept except success entries, and the order is preserved.
        if (subscriptionState) {
            updateList.addAll(it.filterIsInstance<SubscribeHeader>())
            updateList.add(SubscribeSuccessFul())
        } else {
            updateList.addAll(it)
            updateList.removeAll { IsSubscribeSuccessFul()(it) }
        }
        viewModel.mutableItems.value = updateList
    }
    Subscribe2.saveSubscriptionState(subscriptionState)
}
