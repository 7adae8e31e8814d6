/*
 * Exposes NativeBannerStyle217Layout.create() as viewConfig, calling create() on every read
 * instead of storing the result.
 */
package ad.control

import ads.layout.NativeBannerStyle217Layout
import app.nativead.NativeAdLayoutConfig
import app.nativead.NativeAdProvider

class ModelProviderAv2 : NativeAdProvider {

    override val viewConfig: NativeAdLayoutConfig
        get() = NativeBannerStyle217Layout.create()
}
