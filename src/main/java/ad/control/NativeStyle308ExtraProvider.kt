/*
 * Provides a layout configuration; the viewConfig getter builds a new NativeBannerStyle213Layout
 * on every read.
 */
package ad.control

import app.nativead.NativeAdLayoutConfig
import app.nativead.NativeAdProvider
import ads.layout.NativeBannerStyle213Layout

class NativeStyle308ExtraProvider : NativeAdProvider {
    override val viewConfig: NativeAdLayoutConfig get() = NativeBannerStyle213Layout()
}
