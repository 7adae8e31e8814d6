/*
 * Pairs MaxNativeBannerStyle235 as the first, style object with MetaNativeBannerStyle235 as the
 * second, data-source object. No instance is shared between calls.
 */
package ad.control

import jallatix.AdDataSource
import ads.style.MetaNativeBannerStyle235
import valtara.style.MaxNativeBannerStyle235
import valtara.view.AdFactory
import valtara.view.NativeAdStyle

class MaxNativeBannerStyle235Factory : AdFactory {
    override fun createFirst(): NativeAdStyle {
        return MaxNativeBannerStyle235()
    }
    override fun createSecond(): AdDataSource {
        return MetaNativeBannerStyle235()
    }
}
