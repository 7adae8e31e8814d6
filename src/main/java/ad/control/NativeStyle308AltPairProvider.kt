/*
 * Supplies a style pair: createFirst returns a new MaxNativeBannerLayout218 and createSecond a new
 * MetaNativeBannerStyle218 on every call.
 */
package ad.control

import valtara.view.AdFactory
import valtara.view.NativeAdStyle
import jallatix.AdDataSource
import valtara.style.MaxNativeBannerLayout218
import ads.style.MetaNativeBannerStyle218

class NativeStyle308AltPairProvider : AdFactory {
    override fun createFirst(): NativeAdStyle = MaxNativeBannerLayout218()
    override fun createSecond(): AdDataSource = MetaNativeBannerStyle218()
}
