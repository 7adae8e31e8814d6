/*
 * Supplies a style pair: createFirst returns a new JallevanNativeStyle310 and createSecond a new
 * MetaNativeStyle310 per call.
 */
package ad.control

import valtara.view.AdFactory
import valtara.view.NativeAdStyle
import jallatix.AdDataSource
import valtara.style.JallevanNativeStyle310
import ads.style.MetaNativeStyle310

class NativeStyle305PairProvider : AdFactory {
    override fun createFirst(): NativeAdStyle = JallevanNativeStyle310()
    override fun createSecond(): AdDataSource = MetaNativeStyle310()
}
