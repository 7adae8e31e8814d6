/*
 * Provides a layout configuration; the viewConfig getter builds a new NativeStyle309MediaLayout on
 * every read.
 */
package ad.control

import app.nativead.NativeAdLayoutConfig
import app.nativead.NativeAdProvider
import ads.layout.NativeStyle309MediaLayout

class NativeStyle307ModelProvider : NativeAdProvider {
    override val viewConfig: NativeAdLayoutConfig get() = NativeStyle309MediaLayout()
}
