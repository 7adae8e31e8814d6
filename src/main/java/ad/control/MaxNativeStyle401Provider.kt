/*
 * Each read of viewConfig builds and returns a new MaxNativeStyle401Layout, so no layout object is
 * shared between reads.
 */
package ad.control

import ads.layout.MaxNativeStyle401Layout
import app.nativead.NativeAdLayoutConfig
import app.nativead.NativeAdProvider

class MaxNativeStyle401Provider : NativeAdProvider {
    override val viewConfig: NativeAdLayoutConfig
        get() = MaxNativeStyle401Layout()
}
