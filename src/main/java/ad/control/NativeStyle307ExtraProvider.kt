/*
 * Provides a layout configuration; the viewConfig getter builds a new NativeBannerStyle211Layout
 * on every read.
 */
package ad.control

import app.nativead.NativeAdLayoutConfig
import app.nativead.NativeAdProvider
import ads.layout.NativeBannerStyle211Layout

class NativeStyle307ExtraProvider : NativeAdProvider {
    override val viewConfig: NativeAdLayoutConfig get() = NativeBannerStyle211Layout()
}
