/*
 * Each call builds a fresh object: createFirst returns a MaxNativeBannerStyle205 style, and
 * createSecond returns a MetaNativeBannerStyle205 data source.
 */
package ad.control

import jallatix.AdDataSource
import ads.style.MetaNativeBannerStyle205
import valtara.style.MaxNativeBannerStyle205
import valtara.view.AdFactory
import valtara.view.NativeAdStyle

class BannerStyle205ComponentFactory : AdFactory {

    override fun createFirst(): NativeAdStyle = MaxNativeBannerStyle205()

    override fun createSecond(): AdDataSource = MetaNativeBannerStyle205()
}
