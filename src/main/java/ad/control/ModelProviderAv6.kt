/*
 * Exposes NativeBannerStyle219Layout.create() as viewConfig, calling create() on every read
 * instead of storing the result.
 */
package ad.control

import ads.layout.NativeBannerStyle219Layout
import app.nativead.NativeAdLayoutConfig
import app.nativead.NativeAdProvider

class ModelProviderAv6 : NativeAdProvider {

    override val viewConfig: NativeAdLayoutConfig
        get() = NativeBannerStyle219Layout.create()
}
