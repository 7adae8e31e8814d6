/*
 * Provides a layout configuration; the viewConfig getter builds a new NativeStyle307MediaLayout on
 * every read.
 */
package ad.control

import app.nativead.NativeAdLayoutConfig
import app.nativead.NativeAdProvider
import ads.layout.NativeStyle307MediaLayout

class BannerStyle207ModelProvider : NativeAdProvider {
    override val viewConfig: NativeAdLayoutConfig get() = NativeStyle307MediaLayout()
}
