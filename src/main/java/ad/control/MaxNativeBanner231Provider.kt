/*
 * Each read of viewConfig builds and returns a new MaxNativeBanner231Layout, so no layout object
 * is shared between reads.
 */
package ad.control

import ads.layout.MaxNativeBanner231Layout
import app.nativead.NativeAdLayoutConfig
import app.nativead.NativeAdProvider

class MaxNativeBanner231Provider : NativeAdProvider {
    override val viewConfig: NativeAdLayoutConfig
        get() = MaxNativeBanner231Layout()
}
