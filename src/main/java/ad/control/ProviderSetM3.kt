/*
 * Pairs the style objects numbered 321 for an AdFactory caller: createFirst gives the
 * NativeAdStyle, createSecond the AdDataSource; no instance is kept between calls.
 */
package ad.control

import jallatix.AdDataSource
import valtara.style.JallevanNativeMediaLayout321
import valtara.view.AdFactory
import valtara.view.NativeAdStyle
import ads.style.NativeStyle321

class ProviderSetM3 : AdFactory {
    // Native Ad
    override fun createFirst(): NativeAdStyle{
        return JallevanNativeMediaLayout321()
    }
    override fun createSecond(): AdDataSource {
        return NativeStyle321()
    }
}
