/*
 * Supplies a style pair: createFirst returns a new MaxNativeBannerLayout216 and createSecond a new
 * MetaNativeBannerStyle216 on every call.
 */
package ad.control

import valtara.view.AdFactory
import valtara.view.NativeAdStyle
import jallatix.AdDataSource
import valtara.style.MaxNativeBannerLayout216
import ads.style.MetaNativeBannerStyle216

class NativeStyle305AltPairProvider : AdFactory {
    override fun createFirst(): NativeAdStyle = MaxNativeBannerLayout216()
    override fun createSecond(): AdDataSource = MetaNativeBannerStyle216()
}
