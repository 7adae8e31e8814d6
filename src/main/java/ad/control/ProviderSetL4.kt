/*
 * Supplies the pair of style objects numbered 225: createFirst returns the NativeAdStyle layout,
 * createSecond the AdDataSource, each constructed on every call without caching.
 */
package ad.control

import jallatix.AdDataSource
import valtara.style.MaxNativeBannerLayout225
import valtara.view.AdFactory
import valtara.view.NativeAdStyle
import ads.style.NativeBannerStyle225

class ProviderSetL4 : AdFactory {
    // Native Ad
    override fun createFirst(): NativeAdStyle{
        return MaxNativeBannerLayout225()
    }
    override fun createSecond(): AdDataSource {
        return NativeBannerStyle225()
    }
}
