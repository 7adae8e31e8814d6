/*
 * Implements AdFactory: each createFirst call builds a fresh MaxNativeBannerLayout219, and each
 * createSecond call builds a fresh MetaNativeBannerStyle219, with nothing kept.
 */
package ad.control

import jallatix.AdDataSource
import valtara.style.MaxNativeBannerLayout219
import valtara.view.AdFactory
import valtara.view.NativeAdStyle
import ads.style.MetaNativeBannerStyle219

class BannerModelFactory213 : AdFactory {
    override fun createFirst(): NativeAdStyle {
        return MaxNativeBannerLayout219()
    }

    override fun createSecond(): AdDataSource {
        return MetaNativeBannerStyle219()
    }
}
