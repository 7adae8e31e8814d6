package ad.control

import ads.layout.NativeBannerStyle235Layout
import app.nativead.NativeAdLayoutConfig
import app.nativead.NativeAdProvider

class NativeBannerStyle235Provider : NativeAdProvider {
    /**
     * Every read builds a new NativeBannerStyle235Layout; nothing is cached.
     */
    override val viewConfig: NativeAdLayoutConfig
        get() = NativeBannerStyle235Layout()
}
