/*
 * Each read of viewConfig builds and returns a new MaxNativeBanner234Layout, so no layout object
 * is shared between reads.
 */
package ad.control

import ads.layout.MaxNativeBanner234Layout
import app.nativead.NativeAdLayoutConfig
import app.nativead.NativeAdProvider

class MaxNativeBanner234Provider : NativeAdProvider {
    override val viewConfig: NativeAdLayoutConfig
        get() = MaxNativeBanner234Layout()
}
