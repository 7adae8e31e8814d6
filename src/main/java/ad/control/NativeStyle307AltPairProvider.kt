/*
 * Supplies a style pair: createFirst returns a new MaxNativeBannerLayout217 and createSecond a new
 * MetaNativeBannerStyle217 on every call.
 */
package ad.control

import valtara.view.AdFactory
import valtara.view.NativeAdStyle
import jallatix.AdDataSource
import valtara.style.MaxNativeBannerLayout217
import ads.style.MetaNativeBannerStyle217

class NativeStyle307AltPairProvider : AdFactory {
    override fun createFirst(): NativeAdStyle = MaxNativeBannerLayout217()
    override fun createSecond(): AdDataSource = MetaNativeBannerStyle217()
}
