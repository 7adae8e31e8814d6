/*
 * Each call builds a fresh object: createFirst returns a MaxNativeBannerStyle207 style, and
 * createSecond returns a MetaNativeBannerStyle207 data source.
 */
package ad.control

import jallatix.AdDataSource
import ads.style.MetaNativeBannerStyle207
import valtara.style.MaxNativeBannerStyle207
import valtara.view.AdFactory
import valtara.view.NativeAdStyle

class BannerStyle207ComponentFactory : AdFactory {

    override fun createFirst(): NativeAdStyle = MaxNativeBannerStyle207()

    override fun createSecond(): AdDataSource = MetaNativeBannerStyle207()
}
