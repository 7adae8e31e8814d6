package ad.control

import ads.layout.NativeStyle318MediaLayout
import app.nativead.NativeAdLayoutConfig
import app.nativead.NativeAdProvider

/**
 * Supplies the style 318 media layout config and keeps no state.
 */
class ModelProviderAv7 : NativeAdProvider {
    override fun getViewConfig(): NativeAdLayoutConfig = NativeStyle318MediaLayout.create()
}
