/*
 * Implements AdFactory by creating a new JallevanNativeMediaLayout315 in createFirst and a new
 * MetaNativeStyle315 in createSecond, holding no state between calls.
 */
package ad.control

import jallatix.AdDataSource
import valtara.style.JallevanNativeMediaLayout315
import valtara.view.AdFactory
import valtara.view.NativeAdStyle
import ads.style.MetaNativeStyle315

class BannerModelFactory215 : AdFactory {
    override fun createFirst(): NativeAdStyle {
        return JallevanNativeMediaLayout315()
    }

    override fun createSecond(): AdDataSource {
        return MetaNativeStyle315()
    }
}
