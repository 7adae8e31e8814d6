/*
 * Exposes NativeBannerStyle221Layout as this provider's viewConfig.
 */
package ad.control

import ads.layout.NativeBannerStyle221Layout
import app.nativead.NativeAdLayoutConfig
import app.nativead.NativeAdProvider

class ProviderSourceM2 : NativeAdProvider {
    /**
     * No backing field, so every read constructs the layout config again.
     */
    override val viewConfig: NativeAdLayoutConfig
        get() {
        return NativeBannerStyle221Layout()
    }
}
