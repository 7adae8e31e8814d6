/*
 * Supplies one fixed pairing for an AdFactory: createFirst returns
 * JallevanNativeMediaLayout319.create(), and createSecond constructs a MetaNativeStyle319.
 */
package ad.control

import jallatix.AdDataSource
import valtara.style.JallevanNativeMediaLayout319
import valtara.view.AdFactory
import valtara.view.NativeAdStyle
import ads.style.MetaNativeStyle319

class ComponentProviderBv7 : AdFactory {

    override fun createFirst(): NativeAdStyle =
        JallevanNativeMediaLayout319.create()

    /**
     * A new MetaNativeStyle319 is constructed on every call.
     */
    override fun createSecond(): AdDataSource =
        MetaNativeStyle319()
}
