package com.kk.subscribe.sdk

import ads.extract.Subscribe2
import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams

/**
 * Starts a Play Billing purchase of one subscription product. A purchase that Play reports as
 * bought marks the user subscribed and is passed on to the listeners kept in [SdkDefaults].
 * When billing is unavailable nothing is bought, the user stays unsubscribed and [launchPurchase]'s
 * caller is told through its onUnavailable callback.
 */
object BillingHelper {

    private val purchasesListener = PurchasesUpdatedListener { result, purchases ->
        if (result.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            val bought = purchases.any { purchase ->
                purchase.purchaseState == Purchase.PurchaseState.PURCHASED &&
                    purchase.products.any { it in Subscribe2.productIds }
            }
            if (bought) {
                Subscribe2.saveSubscriptionState(true)
            }
        }
        SdkDefaults.notifyPurchasesUpdated(result, purchases)
    }

    fun launchPurchase(activity: Activity, sku: String, onUnavailable: () -> Unit = {}) {
        val client = BillingClient.newBuilder(activity.applicationContext)
            .setListener(purchasesListener)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                    client.endConnection()
                    onUnavailable()
                    return
                }
                val product = QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(sku)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
                val params = QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
                client.queryProductDetailsAsync(params) { detailsResult, detailsList ->
                    val details = detailsList.firstOrNull { it.productId == sku }
                    val offerToken = details?.subscriptionOfferDetails?.firstOrNull()?.offerToken
                    if (detailsResult.responseCode != BillingClient.BillingResponseCode.OK ||
                        details == null || offerToken == null
                    ) {
                        client.endConnection()
                        onUnavailable()
                        return@queryProductDetailsAsync
                    }
                    val flowParams = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(
                            listOf(
                                BillingFlowParams.ProductDetailsParams.newBuilder()
                                    .setProductDetails(details)
                                    .setOfferToken(offerToken)
                                    .build()
                            )
                        )
                        .build()
                    activity.runOnUiThread { client.launchBillingFlow(activity, flowParams) }
                }
            }

            override fun onBillingServiceDisconnected() {
            }
        })
    }
}
