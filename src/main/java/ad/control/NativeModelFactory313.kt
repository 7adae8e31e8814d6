package ad.control

import app.nativead.NativeAdLayoutConfig
import app.nativead.NativeAdProvider
import ads.layout.NativeStyle313MediaLayout

/**
 * Returns a new layout config on every call; nothing is cached.
 */
class NativeModelFactory313 : NativeAdProvider {

    override val viewConfig: NativeAdLayoutConfig
        get() {
        return NativeStyle313MediaLayout()
    }
}
