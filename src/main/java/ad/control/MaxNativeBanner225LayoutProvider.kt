/*
 * Supplies the banner layout configuration. Every access to viewConfig runs the getter and returns
 * a new MaxNativeBanner225Layout.
 */
package ad.control

import ads.layout.MaxNativeBanner225Layout
import app.nativead.NativeAdLayoutConfig
import app.nativead.NativeAdProvider

class MaxNativeBanner225LayoutProvider : NativeAdProvider {
    override val viewConfig: NativeAdLayoutConfig
        get() {
        return MaxNativeBanner225Layout()
    }
}
