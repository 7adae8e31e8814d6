/*
 * Provides a layout configuration; the viewConfig getter builds a new NativeBannerStyle210Layout
 * on every read.
 */
package ad.control

import app.nativead.NativeAdLayoutConfig
import app.nativead.NativeAdProvider
import ads.layout.NativeBannerStyle210Layout

class NativeStyle305ExtraProvider : NativeAdProvider {
    override val viewConfig: NativeAdLayoutConfig get() = NativeBannerStyle210Layout()
}
