/*
 * Exposes NativeStyle320MediaLayout as this provider's viewConfig.
 */
package ad.control

import ads.layout.NativeStyle320MediaLayout
import app.nativead.NativeAdLayoutConfig
import app.nativead.NativeAdProvider

class ProviderSourceN1 : NativeAdProvider {
    /**
     * No backing field: each read of viewConfig builds its value again.
     */
    override val viewConfig: NativeAdLayoutConfig
        get() {
        return NativeStyle320MediaLayout()
    }
}
