/*
 * Each read of viewConfig builds and returns a new NativeBannerStyle200Layout, so no layout object
 * is shared between reads.
 */
package ad.control

import ads.layout.NativeBannerStyle200Layout
import app.nativead.NativeAdLayoutConfig
import app.nativead.NativeAdProvider

class NativeBannerStyle200Provider : NativeAdProvider {
    override val viewConfig: NativeAdLayoutConfig
        get() = NativeBannerStyle200Layout()
}
