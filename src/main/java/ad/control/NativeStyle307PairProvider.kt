/*
 * Supplies a style pair: createFirst returns a new JallevanNativeStyle311 and createSecond a new
 * MetaNativeStyle311 per call.
 */
package ad.control

import valtara.view.AdFactory
import valtara.view.NativeAdStyle
import jallatix.AdDataSource
import valtara.style.JallevanNativeStyle311
import ads.style.MetaNativeStyle311

class NativeStyle307PairProvider : AdFactory {
    override fun createFirst(): NativeAdStyle = JallevanNativeStyle311()
    override fun createSecond(): AdDataSource = MetaNativeStyle311()
}
