/*
 * Supplies the media layout configuration. Every read of viewConfig builds a new
 * NativeStyle400MediaLayout, and none is cached.
 */
package ad.control

import ads.layout.NativeStyle400MediaLayout
import app.nativead.NativeAdLayoutConfig
import app.nativead.NativeAdProvider

class NativeStyle400LayoutProvider : NativeAdProvider {
    override val viewConfig: NativeAdLayoutConfig
        get() {
        return NativeStyle400MediaLayout()
    }
}
