/*
 * Provides a layout configuration; the viewConfig getter builds a new NativeStyle310MediaLayout on
 * every read.
 */
package ad.control

import app.nativead.NativeAdLayoutConfig
import app.nativead.NativeAdProvider
import ads.layout.NativeStyle310MediaLayout

class NativeStyle308ModelProvider : NativeAdProvider {
    override val viewConfig: NativeAdLayoutConfig get() = NativeStyle310MediaLayout()
}
