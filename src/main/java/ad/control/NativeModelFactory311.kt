package ad.control

import app.nativead.NativeAdLayoutConfig
import app.nativead.NativeAdProvider
import ads.layout.NativeStyle312MediaLayout

/**
 * Returns a new layout config on every call; nothing is cached.
 */
class NativeModelFactory311 : NativeAdProvider {

    override val viewConfig: NativeAdLayoutConfig
        get() {
        return NativeStyle312MediaLayout()
    }
}
