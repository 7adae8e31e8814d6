/*
 * Pairs MaxNativeBannerStyle201 as the NativeAdStyle with MetaNativeBannerStyle201 as the
 * AdDataSource. Both creators return a new object on every call and store nothing.
 */
package ad.control

import jallatix.AdDataSource
import ads.style.MetaNativeBannerStyle201
import valtara.style.MaxNativeBannerStyle201
import valtara.view.AdFactory
import valtara.view.NativeAdStyle

class MaxNativeBannerStyle201Factory : AdFactory {
    override fun createFirst(): NativeAdStyle {
        return MaxNativeBannerStyle201()
    }
    override fun createSecond(): AdDataSource {
        return MetaNativeBannerStyle201()
    }
}
