/*
 * Supplies one fixed pairing for an AdFactory: createFirst returns the layout built by
 * JallevanNativeMediaLayout317.create(), and createSecond constructs a MetaNativeStyle317.
 */
package ad.control

import jallatix.AdDataSource
import valtara.style.JallevanNativeMediaLayout317
import valtara.view.AdFactory
import valtara.view.NativeAdStyle
import ads.style.MetaNativeStyle317

class ComponentProviderBv3 : AdFactory {

    override fun createFirst(): NativeAdStyle =
        JallevanNativeMediaLayout317.create()

    /**
     * A new MetaNativeStyle317 is constructed on every call.
     */
    override fun createSecond(): AdDataSource =
        MetaNativeStyle317()
}
