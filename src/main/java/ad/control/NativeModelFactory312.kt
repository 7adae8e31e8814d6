package ad.control

import app.nativead.NativeAdLayoutConfig
import app.nativead.NativeAdProvider
import ads.layout.NativeBannerStyle215Layout

/**
 * Returns a new layout config on every call; nothing is cached.
 */
class NativeModelFactory312 : NativeAdProvider {

    override val viewConfig: NativeAdLayoutConfig
        get() {
        return NativeBannerStyle215Layout()
    }
}
