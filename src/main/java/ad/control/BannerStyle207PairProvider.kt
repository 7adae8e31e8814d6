/*
 * Supplies a style pair: createFirst returns a new JallevanNativeStyle309 and createSecond a new
 * MetaNativeStyle309 per call.
 */
package ad.control

import valtara.view.AdFactory
import valtara.view.NativeAdStyle
import jallatix.AdDataSource
import valtara.style.JallevanNativeStyle309
import ads.style.MetaNativeStyle309

class BannerStyle207PairProvider : AdFactory {
    override fun createFirst(): NativeAdStyle = JallevanNativeStyle309()
    override fun createSecond(): AdDataSource = MetaNativeStyle309()
}
