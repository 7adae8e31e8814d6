/*
 * Exposes NativeStyle315MediaLayout.create() as viewConfig, calling create() on every read instead
 * of storing the result.
 */
package ad.control

import ads.layout.NativeStyle315MediaLayout
import app.nativead.NativeAdLayoutConfig
import app.nativead.NativeAdProvider

class ModelProviderAv3 : NativeAdProvider {
    override val viewConfig: NativeAdLayoutConfig
        get() = NativeStyle315MediaLayout.create()
}
