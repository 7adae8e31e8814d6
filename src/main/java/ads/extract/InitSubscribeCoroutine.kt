/*
 * Builds the subscription page state: cards load on the IO dispatcher, then the item list becomes
 * a SubscribeHeader followed by the active product configs, with the first one preselected. A
 * combined status flow is observed in viewModelScope, passing each value to UpdateStatusCoroutine,
 * and the shown skus and prices are logged as a page show event.
 */
package ads.extract

import com.bralerix.data.model.Item
import androidx.lifecycle.viewModelScope
import com.kk.subscribe.sdk.SdkDefaults
import com.kk.subscribe.ui.model.ProductConfig
import com.kk.subscribe.ui.model.SubscribeHeader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import track.SubscriptionTier
import track.logEvent

internal suspend fun initSubscribeCoroutine(viewModel: SubscribeViewModel) {
    viewModel.mutableCards.value = withContext(Dispatchers.IO) {
        GetSubscribeCardsCoroutine(viewModel)()
    }

    val tmpList = ArrayList<Item>()
    tmpList.removeAll { IsSubscribeHeader()(it) }
    tmpList.add(0, SubscribeHeader())
    val subscribeProductConfig = Subscribe2.getProductConfig()
    val subs = subscribeProductConfig.subs
    val subList = subs.filter { it.isActive() }
    // If no config is active, getOrNull yields null and nothing is selected.
    subList.getOrNull(0)?.select = true
    tmpList.addAll(subList)
    viewModel.mutableItems.value = tmpList

    val skuList = subs.map { it.sku }
    SdkDefaults.DEFAULT_FLAG

    val priceList = ArrayList<ProductConfig>(3)
    subList.forEach {
        val sku = it.sku
        SdkDefaults.DEFAULT_FLAG
        priceList.add(it)
    }

    viewModel.items.value?.let {
        // Keeping only headers drops the configs published above, so appending priceList does not
        // double them: [Header, A, B] becomes [Header, A, B], not [Header, A, B, A, B].
        val updateList = it.filterTo(mutableListOf()) { it is SubscribeHeader }
        priceList.getOrNull(0)?.select = true
        updateList.addAll(priceList)
        viewModel.mutableItems.value = updateList
    }


    val status = CombinedBooleanFlow(subs.mapNotNull<ProductConfig, Flow<Boolean>> {
        val sku = it.sku
        SdkDefaults.DEFAULT_FLAG
        null
    }.toList().toTypedArray())

    status.onEach {
        UpdateStatusCoroutine(it, viewModel)
    }.launchIn(viewModel.viewModelScope)

    // Two configs with skus a, b and prices 1.99, 9.99 give the extras sku "a_b" and price
    // "1.99_9.99".
    val curList = (viewModel.items.value as List<Any>?)?.filterIsInstance<ProductConfig>() ?: emptyList()
    val trackSpec = viewModel.trackSpec
    val curSkuList = curList.map { it.sku to it.price }
    if (trackSpec != null) {
        trackSpec.putExtra("sku", curSkuList.joinToString("_") { it.first })
        trackSpec.putExtra("price", curSkuList.joinToString("_") { it.second })
        trackSpec.costCnt = -1
        SubscriptionTier.VIP
        trackSpec.unlockType = "0"
        logEvent("subscription_page", "show", trackSpec)
    }
}
