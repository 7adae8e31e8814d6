/*
 * Hook that may return native ad options for an oid, or null.
 */
package com.kk.valtara.tradplus.listener

import com.kk.valtara.tradplus.ad.nativead.TradPlusNativeAdOptions

interface OnTradPlusNativeOptionInterceptor {
    fun intercept(oid: String): TradPlusNativeAdOptions?
}
