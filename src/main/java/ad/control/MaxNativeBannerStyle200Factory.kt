/*
 * Pairs MaxNativeBannerStyle200 as the first object, a NativeAdStyle, with
 * MetaNativeBannerStyle200 as the second, an AdDataSource. Each call builds a new instance.
 */
package ad.control

import jallatix.AdDataSource
import ads.style.MetaNativeBannerStyle200
import valtara.style.MaxNativeBannerStyle200
import valtara.view.AdFactory
import valtara.view.NativeAdStyle

class MaxNativeBannerStyle200Factory : AdFactory {
    override fun createFirst(): NativeAdStyle {
        return MaxNativeBannerStyle200()
    }
    override fun createSecond(): AdDataSource {
        return MetaNativeBannerStyle200()
    }
}
