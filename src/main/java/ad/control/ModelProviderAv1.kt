/*
 * Exposes NativeStyle314MediaLayout.create() as viewConfig, calling create() on every read instead
 * of storing the result.
 */
package ad.control

import ads.layout.NativeStyle314MediaLayout
import app.nativead.NativeAdLayoutConfig
import app.nativead.NativeAdProvider

class ModelProviderAv1 : NativeAdProvider {

    override val viewConfig: NativeAdLayoutConfig
        get() = NativeStyle314MediaLayout.create()
}
