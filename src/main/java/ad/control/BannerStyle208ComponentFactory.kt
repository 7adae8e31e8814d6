/*
 * Each call builds a fresh object: createFirst returns a MaxNativeBannerStyle208 style, and
 * createSecond returns a MetaNativeBannerStyle208 data source.
 */
package ad.control

import jallatix.AdDataSource
import ads.style.MetaNativeBannerStyle208
import valtara.style.MaxNativeBannerStyle208
import valtara.view.AdFactory
import valtara.view.NativeAdStyle

class BannerStyle208ComponentFactory : AdFactory {

    override fun createFirst(): NativeAdStyle = MaxNativeBannerStyle208()

    override fun createSecond(): AdDataSource = MetaNativeBannerStyle208()
}
