package ad.control

import ads.layout.NativeBannerStyle236Layout
import app.nativead.NativeAdLayoutConfig
import app.nativead.NativeAdProvider

class NativeBannerStyle236Provider : NativeAdProvider {
    /**
     * Every read builds a new NativeBannerStyle236Layout; nothing is cached.
     */
    override val viewConfig: NativeAdLayoutConfig
        get() = NativeBannerStyle236Layout()
}
