/*
 * Supplies the banner layout configuration. Each read of viewConfig constructs a new
 * MaxNativeBanner224Layout, and nothing is cached.
 */
package ad.control

import ads.layout.MaxNativeBanner224Layout
import app.nativead.NativeAdLayoutConfig
import app.nativead.NativeAdProvider

class MaxNativeBanner224LayoutProvider : NativeAdProvider {
    override val viewConfig: NativeAdLayoutConfig
        get() {
        return MaxNativeBanner224Layout()
    }
}
