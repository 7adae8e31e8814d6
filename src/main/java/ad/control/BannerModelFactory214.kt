/*
 * Implements AdFactory: createFirst constructs a new MaxNativeBannerLayout220 and createSecond a
 * new NativeBannerStyle220 each time, so no instance is shared.
 */
package ad.control

import jallatix.AdDataSource
import valtara.style.MaxNativeBannerLayout220
import valtara.view.AdFactory
import valtara.view.NativeAdStyle
import ads.style.NativeBannerStyle220

class BannerModelFactory214 : AdFactory {

    override fun createFirst(): NativeAdStyle {
        return MaxNativeBannerLayout220()
    }

    override fun createSecond(): AdDataSource {
        return NativeBannerStyle220()
    }
}
