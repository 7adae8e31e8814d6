/*
 * Callbacks that receive either an error text or a completion signal.
 */
package com.kk.valtara.tradplus.listener

interface TradPlusInitializeListener {
    fun onError(error: String)

    fun onComplete()
}
