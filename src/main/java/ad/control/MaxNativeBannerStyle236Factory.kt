/*
 * Pairs MaxNativeBannerStyle236 as the NativeAdStyle with MetaNativeBannerStyle236 as the
 * AdDataSource. Both creators construct a new object each time they are called.
 */
package ad.control

import jallatix.AdDataSource
import ads.style.MetaNativeBannerStyle236
import valtara.style.MaxNativeBannerStyle236
import valtara.view.AdFactory
import valtara.view.NativeAdStyle

class MaxNativeBannerStyle236Factory : AdFactory {
    override fun createFirst(): NativeAdStyle {
        return MaxNativeBannerStyle236()
    }
    override fun createSecond(): AdDataSource {
        return MetaNativeBannerStyle236()
    }
}
