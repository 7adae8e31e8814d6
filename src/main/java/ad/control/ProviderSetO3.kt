/*
 * Pairs the style objects numbered 327: createFirst gives the NativeAdStyle and createSecond the
 * AdDataSource, each constructed on every call with no instance kept.
 */
package ad.control

import jallatix.AdDataSource
import valtara.style.JallevanNativeMediaLayout327
import valtara.view.AdFactory
import valtara.view.NativeAdStyle
import ads.style.NativeStyle327

class ProviderSetO3 : AdFactory {
    // Native Ad
    override fun createFirst(): NativeAdStyle{
        return JallevanNativeMediaLayout327()
    }
    override fun createSecond(): AdDataSource {
        return NativeStyle327()
    }
}
