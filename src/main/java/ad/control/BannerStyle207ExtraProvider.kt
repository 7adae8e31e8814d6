/*
 * Provides a layout configuration; the viewConfig getter builds a new NativeBannerStyle209Layout
 * on every read.
 */
package ad.control

import app.nativead.NativeAdLayoutConfig
import app.nativead.NativeAdProvider
import ads.layout.NativeBannerStyle209Layout

class BannerStyle207ExtraProvider : NativeAdProvider {
    override val viewConfig: NativeAdLayoutConfig get() = NativeBannerStyle209Layout()
}
