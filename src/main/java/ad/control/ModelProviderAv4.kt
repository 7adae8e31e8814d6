/*
 * Exposes NativeBannerStyle218Layout.create() as viewConfig, calling create() on every read
 * instead of storing the result.
 */
package ad.control

import ads.layout.NativeBannerStyle218Layout
import app.nativead.NativeAdLayoutConfig
import app.nativead.NativeAdProvider

class ModelProviderAv4 : NativeAdProvider {

    override val viewConfig: NativeAdLayoutConfig
        get() = NativeBannerStyle218Layout.create()
}
