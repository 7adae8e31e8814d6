/*
 * Pairs the NativeAdStyle from MaxNativeBannerLayout222.create() with a newly constructed
 * NativeBannerStyle222 for an AdFactory.
 */
package ad.control

import jallatix.AdDataSource
import valtara.style.MaxNativeBannerLayout222
import valtara.view.AdFactory
import valtara.view.NativeAdStyle
import ads.style.NativeBannerStyle222

class ComponentProviderBv4 : AdFactory {

    override fun createFirst(): NativeAdStyle = MaxNativeBannerLayout222.create()

    /**
     * A new instance is constructed each time this is called.
     */
    override fun createSecond(): AdDataSource = NativeBannerStyle222()
}
