/*
 * Pairs the style objects numbered 322: createFirst yields the NativeAdStyle, createSecond the
 * AdDataSource, and each call constructs its object again without caching.
 */
package ad.control

import jallatix.AdDataSource
import valtara.style.JallevanNativeMediaLayout322
import valtara.view.AdFactory
import valtara.view.NativeAdStyle
import ads.style.NativeStyle322

class ProviderSetN3 : AdFactory {
    // Native Ad
    override fun createFirst(): NativeAdStyle{
        return JallevanNativeMediaLayout322()
    }
    override fun createSecond(): AdDataSource {
        return NativeStyle322()
    }
}
