/*
 * Supplies the pair numbered 231 to an AdFactory caller: createFirst returns the NativeAdStyle
 * layout, createSecond the AdDataSource; nothing is cached between calls.
 */
package ad.control

import jallatix.AdDataSource
import valtara.style.MaxNativeBannerLayout231
import valtara.view.AdFactory
import valtara.view.NativeAdStyle
import ads.style.MetaNativeBannerStyle231

class ProviderSetN4 : AdFactory {
    // Native Ad
    override fun createFirst(): NativeAdStyle{
        return MaxNativeBannerLayout231()
    }
    override fun createSecond(): AdDataSource {
        return MetaNativeBannerStyle231()
    }
}
