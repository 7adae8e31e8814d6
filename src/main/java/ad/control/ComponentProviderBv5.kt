/*
 * Supplies one fixed pairing for an AdFactory: createFirst returns
 * JallevanNativeMediaLayout318.create(), and createSecond constructs a MetaNativeStyle318.
 */
package ad.control

import jallatix.AdDataSource
import valtara.style.JallevanNativeMediaLayout318
import valtara.view.AdFactory
import valtara.view.NativeAdStyle
import ads.style.MetaNativeStyle318

class ComponentProviderBv5 : AdFactory {

    override fun createFirst(): NativeAdStyle =
        JallevanNativeMediaLayout318.create()

    /**
     * A new MetaNativeStyle318 is constructed on every call.
     */
    override fun createSecond(): AdDataSource =
        MetaNativeStyle318()
}
