/*
 * Each read of viewConfig builds and returns a new NativeBannerStyle201Layout, so no layout object
 * is shared between reads.
 */
package ad.control

import ads.layout.NativeBannerStyle201Layout
import app.nativead.NativeAdLayoutConfig
import app.nativead.NativeAdProvider

class NativeBannerStyle201Provider : NativeAdProvider {
    override val viewConfig: NativeAdLayoutConfig
        get() = NativeBannerStyle201Layout()
}
