/*
 * Provides a layout configuration; the viewConfig getter builds a new NativeStyle308MediaLayout on
 * every read.
 */
package ad.control

import app.nativead.NativeAdLayoutConfig
import app.nativead.NativeAdProvider
import ads.layout.NativeStyle308MediaLayout

class NativeStyle305ModelProvider : NativeAdProvider {
    override val viewConfig: NativeAdLayoutConfig get() = NativeStyle308MediaLayout()
}
