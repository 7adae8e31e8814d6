/*
 * Supplies a style pair: createFirst returns a new JallevanNativeStyle312 and createSecond a new
 * MetaNativeStyle312 per call.
 */
package ad.control

import valtara.view.AdFactory
import valtara.view.NativeAdStyle
import jallatix.AdDataSource
import valtara.style.JallevanNativeStyle312
import ads.style.MetaNativeStyle312

class NativeStyle308PairProvider : AdFactory {
    override fun createFirst(): NativeAdStyle = JallevanNativeStyle312()
    override fun createSecond(): AdDataSource = MetaNativeStyle312()
}
