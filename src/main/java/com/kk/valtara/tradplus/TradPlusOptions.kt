/*
 * Holds TradPlus settings: native ad options keyed by string, a report event listener and a native
 * option interceptor. Builder gathers native options in a mutable map across calls, where a later
 * entry with the same key replaces an earlier one. build then copies that map, so later builder
 * calls do not change an options object that was already built.
 */
package com.kk.valtara.tradplus

import androidx.annotation.Keep
import com.kk.valtara.tradplus.ad.nativead.TradPlusNativeAdOptions
import com.kk.valtara.tradplus.listener.OnTradPlusNativeOptionInterceptor
import com.kk.valtara.tradplus.listener.OnTradPlusReportEventListener

@Keep
data class TradPlusOptions(
    /** 原生广告配置 */
    val nativeOptions: Map<String, TradPlusNativeAdOptions> = emptyMap(),
    /** 回调事件 */
    val revenueEventListener: OnTradPlusReportEventListener? = null,
    /** 原生广告拦截器 */
    val nativeInterceptor: OnTradPlusNativeOptionInterceptor? = null
) {

    @Keep
    class Builder {

        /** 原生广告拦截器 */
        private var nativeInterceptor: OnTradPlusNativeOptionInterceptor? = null

        /** 回调事件 */
        private var reportEventListener: OnTradPlusReportEventListener? = null

        /**
         * Shared by both setNativeOptions overloads, so their calls add to the same map.
         */
        private val nativeOptions = mutableMapOf<String, TradPlusNativeAdOptions>()

        /** 设置原生广告配置 */
        fun setNativeOptions(options: Map<String, TradPlusNativeAdOptions>): Builder {
            // Merges into the existing entries rather than replacing the whole map; keys that are
            // not in options stay.
            this.nativeOptions.putAll(options)
            return this
        }

        fun setNativeOptions(key: String, options: TradPlusNativeAdOptions) = apply {
            nativeOptions[key] = options
        }

        fun setReportEventListener(listener: OnTradPlusReportEventListener?) = apply {
            this.reportEventListener = listener
        }

        fun setInterceptor(interceptor: OnTradPlusNativeOptionInterceptor?) = apply {
            this.nativeInterceptor = interceptor
        }

        /**
         * toMap makes a read-only copy; the listener and interceptor are passed as set, possibly
         * null.
         */
        fun build(): TradPlusOptions {
            return TradPlusOptions(
                nativeOptions.toMap(), reportEventListener, nativeInterceptor
            )
        }
    }

    companion object {
        /**
         * JvmStatic lets Java callers use TradPlusOptions.builder() without going through
         * Companion.
         */
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
