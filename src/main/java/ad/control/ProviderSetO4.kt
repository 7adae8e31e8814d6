/*
 * Supplies the pair numbered 234: createFirst returns the NativeAdStyle layout, createSecond the
 * AdDataSource, and each call constructs its object again without caching.
 */
package ad.control

import jallatix.AdDataSource
import valtara.style.MaxNativeBannerLayout234
import valtara.view.AdFactory
import valtara.view.NativeAdStyle
import ads.style.MetaNativeBannerStyle234

class ProviderSetO4 : AdFactory {
    // Native Ad
    override fun createFirst(): NativeAdStyle{
        return MaxNativeBannerLayout234()
    }
    override fun createSecond(): AdDataSource {
        return MetaNativeBannerStyle234()
    }
}
