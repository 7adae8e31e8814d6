/*
 * Supplies the banner layout configuration. The getter builds a new MaxNativeBanner226Layout on
 * each read and keeps no instance.
 */
package ad.control

import ads.layout.MaxNativeBanner226Layout
import app.nativead.NativeAdLayoutConfig
import app.nativead.NativeAdProvider

class MaxNativeBanner226LayoutProvider : NativeAdProvider {
    override val viewConfig: NativeAdLayoutConfig
        get() {
        return MaxNativeBanner226Layout()
    }
}
