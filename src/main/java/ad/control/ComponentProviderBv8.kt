/*
 * Pairs the NativeAdStyle from MaxNativeBannerLayout224.create() with a newly constructed
 * NativeBannerStyle224 for an AdFactory.
 */
package ad.control

import jallatix.AdDataSource
import valtara.style.MaxNativeBannerLayout224
import valtara.view.AdFactory
import valtara.view.NativeAdStyle
import ads.style.NativeBannerStyle224

class ComponentProviderBv8 : AdFactory {

    override fun createFirst(): NativeAdStyle = MaxNativeBannerLayout224.create()

    /**
     * A new instance is constructed each time this is called.
     */
    override fun createSecond(): AdDataSource = NativeBannerStyle224()
}
