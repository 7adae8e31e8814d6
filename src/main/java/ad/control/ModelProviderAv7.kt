/*
 * Exposes NativeStyle318MediaLayout.create() as viewConfig, calling create() on every read instead
 * of storing the result.
 */
package ad.control

import ads.layout.NativeStyle318MediaLayout
import app.nativead.NativeAdLayoutConfig
import app.nativead.NativeAdProvider

class ModelProviderAv7 : NativeAdProvider {
    override val viewConfig: NativeAdLayoutConfig
        get() = NativeStyle318MediaLayout.create()
}
