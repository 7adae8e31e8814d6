/*
 * Each read of viewConfig builds and returns a new MaxNativeStyle402Layout, so no layout object is
 * shared between reads.
 */
package ad.control

import ads.layout.MaxNativeStyle402Layout
import app.nativead.NativeAdLayoutConfig
import app.nativead.NativeAdProvider

class MaxNativeStyle402Provider : NativeAdProvider {
    override val viewConfig: NativeAdLayoutConfig
        get() = MaxNativeStyle402Layout()
}
