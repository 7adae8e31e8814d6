/*
 * Implements AdFactory: every createFirst call yields a new MaxNativeBannerLayout221 and every
 * createSecond call a new NativeBannerStyle221, none of them reused.
 */
package ad.control

import jallatix.AdDataSource
import valtara.style.MaxNativeBannerLayout221
import valtara.view.AdFactory
import valtara.view.NativeAdStyle
import ads.style.NativeBannerStyle221

class BannerModelFactory216 : AdFactory {
    override fun createFirst(): NativeAdStyle {
        return MaxNativeBannerLayout221()
    }

    override fun createSecond(): AdDataSource {
        return NativeBannerStyle221()
    }
}
