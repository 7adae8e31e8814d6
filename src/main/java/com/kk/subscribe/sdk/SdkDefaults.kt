/*
 * Keeps a process-wide list of purchase-update listeners. Objects of any type may register, but
 * notifyPurchasesUpdated forwards each result only to those that implement
 * PurchasesUpdatedListener and skips the rest.
 */
package com.kk.subscribe.sdk

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

object SdkDefaults {
    @JvmField
    val DEFAULT_FLAG = 0

    private val initialized = AtomicBoolean(false)

    /** Those that follow purchase updates; a listener that is a PurchasesUpdatedListener is told of each one. */
    private val listeners = CopyOnWriteArrayList<Any>()

    fun addListener(listener: Any) {
        // Registering an equal listener twice keeps one entry, so it is notified once.
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: Any) {
        listeners.remove(listener)
    }

    internal fun notifyPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        listeners.forEach { (it as? PurchasesUpdatedListener)?.onPurchasesUpdated(result, purchases) }
    }
}
