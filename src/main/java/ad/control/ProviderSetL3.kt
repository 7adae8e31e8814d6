/*
 * Supplies the pair of style objects numbered 320 to an AdFactory caller: createFirst yields the
 * NativeAdStyle, createSecond the AdDataSource, and nothing is cached between calls.
 */
package ad.control

import jallatix.AdDataSource
import valtara.style.JallevanNativeMediaLayout320
import valtara.view.AdFactory
import valtara.view.NativeAdStyle
import ads.style.MetaNativeStyle320

class ProviderSetL3 : AdFactory {
    // Native Ad
    override fun createFirst(): NativeAdStyle{
        return JallevanNativeMediaLayout320()
    }
    override fun createSecond(): AdDataSource {
        return MetaNativeStyle320()
    }
}
