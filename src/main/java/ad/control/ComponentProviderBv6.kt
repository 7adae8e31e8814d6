/*
 * Pairs the NativeAdStyle from MaxNativeBannerLayout223.create() with a newly constructed
 * NativeBannerStyle223 for an AdFactory.
 */
package ad.control

import jallatix.AdDataSource
import valtara.style.MaxNativeBannerLayout223
import valtara.view.AdFactory
import valtara.view.NativeAdStyle
import ads.style.NativeBannerStyle223

class ComponentProviderBv6 : AdFactory {

    override fun createFirst(): NativeAdStyle = MaxNativeBannerLayout223.create()

    /**
     * A new instance is constructed each time this is called.
     */
    override fun createSecond(): AdDataSource = NativeBannerStyle223()
}
