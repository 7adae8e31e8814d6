/*
 * Supplies the media layout configuration. The getter constructs a new NativeStyle327MediaLayout
 * on every access.
 */
package ad.control

import ads.layout.NativeStyle327MediaLayout
import app.nativead.NativeAdLayoutConfig
import app.nativead.NativeAdProvider

class NativeStyle327LayoutProvider : NativeAdProvider {
    override val viewConfig: NativeAdLayoutConfig
        get() {
        return NativeStyle327MediaLayout()
    }
}
