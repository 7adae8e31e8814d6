/*
 * Implements AdFactory by returning a newly built JallevanNativeStyle314 from createFirst and a
 * newly built MetaNativeStyle314 from createSecond on every call.
 */
package ad.control

import jallatix.AdDataSource
import valtara.style.JallevanNativeStyle314
import valtara.view.AdFactory
import valtara.view.NativeAdStyle
import ads.style.MetaNativeStyle314

class BannerModelFactory2132 : AdFactory {

    override fun createFirst(): NativeAdStyle {
        return JallevanNativeStyle314()
    }

    override fun createSecond(): AdDataSource {
        return MetaNativeStyle314()
    }
}
