/*
 * Supplies the pair numbered 226: createFirst returns the NativeAdStyle layout and createSecond
 * the AdDataSource, each constructed per call with nothing cached.
 */
package ad.control

import jallatix.AdDataSource
import valtara.style.MaxNativeBannerLayout226
import valtara.view.AdFactory
import valtara.view.NativeAdStyle
import ads.style.NativeBannerStyle226

class ProviderSetM4 : AdFactory {
    // Native Ad
    override fun createFirst(): NativeAdStyle{
        return MaxNativeBannerLayout226()
    }
    override fun createSecond(): AdDataSource {
        return NativeBannerStyle226()
    }
}
