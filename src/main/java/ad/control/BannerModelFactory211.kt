/*
 * Implements AdFactory by building a new JallevanNativeStyle313 in createFirst and a new
 * MetaNativeStyle313 in createSecond, with nothing cached between calls.
 */
package ad.control

import jallatix.AdDataSource
import valtara.style.JallevanNativeStyle313
import valtara.view.AdFactory
import valtara.view.NativeAdStyle
import ads.style.MetaNativeStyle313

class BannerModelFactory211 : AdFactory {
    override fun createFirst(): NativeAdStyle {
        return JallevanNativeStyle313()
    }

    override fun createSecond(): AdDataSource {
        return MetaNativeStyle313()
    }
}
