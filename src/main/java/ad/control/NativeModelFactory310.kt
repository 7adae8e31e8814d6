package ad.control

import app.nativead.NativeAdLayoutConfig
import app.nativead.NativeAdProvider
import ads.layout.NativeBannerStyle214Layout

/**
 * Returns a new layout config on every call; nothing is cached.
 */
class NativeModelFactory310 : NativeAdProvider {

    override val viewConfig: NativeAdLayoutConfig
        get() {
        return NativeBannerStyle214Layout()
    }
}
