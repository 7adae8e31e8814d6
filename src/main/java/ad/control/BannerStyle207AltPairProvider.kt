/*
 * Supplies a style pair: createFirst returns a new MaxNativeBannerLayout215 and createSecond a new
 * MetaNativeBannerStyle215 on every call.
 */
package ad.control

import valtara.view.AdFactory
import valtara.view.NativeAdStyle
import jallatix.AdDataSource
import valtara.style.MaxNativeBannerLayout215
import ads.style.MetaNativeBannerStyle215

class BannerStyle207AltPairProvider : AdFactory {
    override fun createFirst(): NativeAdStyle = MaxNativeBannerLayout215()
    override fun createSecond(): AdDataSource = MetaNativeBannerStyle215()
}
