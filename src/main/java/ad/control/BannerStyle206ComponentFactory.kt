/*
 * Each call builds a fresh object: createFirst returns a MaxNativeBannerStyle206 style, and
 * createSecond returns a MetaNativeBannerStyle206 data source.
 */
package ad.control

import jallatix.AdDataSource
import ads.style.MetaNativeBannerStyle206
import valtara.style.MaxNativeBannerStyle206
import valtara.view.AdFactory
import valtara.view.NativeAdStyle

class BannerStyle206ComponentFactory : AdFactory {

    override fun createFirst(): NativeAdStyle = MaxNativeBannerStyle206()

    override fun createSecond(): AdDataSource = MetaNativeBannerStyle206()
}
