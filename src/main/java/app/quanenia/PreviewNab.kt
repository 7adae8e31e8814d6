/*
 * Exposes a shared BaseNativeAdStrategy for super_preview_nab that can swap itself for a styled
 * variant based on remote config.
 */
package app.quanenia

import ad.control.BaseNativeAdStrategy
import remoteconfig.RemoteConfigStore
import app.remoteconfig.britenixCacheA
import java.util.concurrent.ConcurrentHashMap

class PreviewNab(oid: String) : BaseNativeAdStrategy(oid) {
    companion object {
        @JvmField
        val previewNab = PreviewNab("super_preview_nab")
    }

    /**
     * Tests the super_preview config against "2" first and then "3", returning the matching shared
     * style singleton; any other value, or none, returns this instance.
     */
    fun resolveVariant(): BaseNativeAdStrategy {
        val remoteConfig = britenixCacheA
        val configCache: ConcurrentHashMap<String, String> = RemoteConfigStore.cache
        return if (RemoteConfigStore.isValueMatched("super_preview", "key", "super_preview", "2", true)) {
            PreviewNabStyle2.previewNabStyle2
        } else if (RemoteConfigStore.isValueMatched("super_preview", "key", "super_preview", "3", true)) {
            PreviewNabStyle3.previewNabStyle3
        } else this
    }
}
