package ad.control

import ads.max.MaxAdUtils

/**
 * Resolves the layout a native style's template id renders with, the same lookup the native loader
 * makes: an unregistered baseId falls back to the default provider.
 */
object NativeAdStyleRegistry {

    fun resolveLayout(baseId: Int): Int =
        (MaxAdUtils.adapters[baseId.toString()] ?: MaxAdUtils.defaultAdapter).viewConfig.layoutId
}
