/*
 * Exposes NativeBannerStyle220Layout.create() as viewConfig, calling create() on every read
 * instead of storing the result.
 */
package ad.control

import ads.layout.NativeBannerStyle220Layout
import app.nativead.NativeAdLayoutConfig
import app.nativead.NativeAdProvider

class ModelProviderAv8 : NativeAdProvider {

    override val viewConfig: NativeAdLayoutConfig
        get() = NativeBannerStyle220Layout.create()
}
