/*
 * Supplies the media layout configuration. Each read of viewConfig returns a new
 * NativeStyle322MediaLayout, and nothing is stored.
 */
package ad.control

import ads.layout.NativeStyle322MediaLayout
import app.nativead.NativeAdLayoutConfig
import app.nativead.NativeAdProvider

class NativeStyle322LayoutProvider : NativeAdProvider {
    override val viewConfig: NativeAdLayoutConfig
        get() {
        return NativeStyle322MediaLayout()
    }
}
