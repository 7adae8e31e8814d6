/*
 * Exposes NativeStyle317MediaLayout.create() as viewConfig, calling create() on every read instead
 * of storing the result.
 */
package ad.control

import ads.layout.NativeStyle317MediaLayout
import app.nativead.NativeAdLayoutConfig
import app.nativead.NativeAdProvider

class ModelProviderAv5 : NativeAdProvider {
    override val viewConfig: NativeAdLayoutConfig
        get() = NativeStyle317MediaLayout.create()
}
