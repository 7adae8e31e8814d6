/*
 * Exposes NativeStyle321MediaLayout as this provider's viewConfig.
 */
package ad.control

import ads.layout.NativeStyle321MediaLayout
import app.nativead.NativeAdLayoutConfig
import app.nativead.NativeAdProvider

class ProviderSourceO1 : NativeAdProvider {
    /**
     * No backing field: each read of viewConfig builds its value again.
     */
    override val viewConfig: NativeAdLayoutConfig
        get() {
        return NativeStyle321MediaLayout()
    }
}
