/*
 * Pairs MaxNativeBannerStyle203, returned as a NativeAdStyle, with MetaNativeBannerStyle203,
 * returned as an AdDataSource. Each creator call builds a new instance.
 */
package ad.control

import jallatix.AdDataSource
import ads.style.MetaNativeBannerStyle203
import valtara.style.MaxNativeBannerStyle203
import valtara.view.AdFactory
import valtara.view.NativeAdStyle

class MaxNativeBannerStyle203Factory : AdFactory {
    override fun createFirst(): NativeAdStyle {
        return MaxNativeBannerStyle203()
    }
    override fun createSecond(): AdDataSource {
        return MetaNativeBannerStyle203()
    }
}
