/*
 * Supplies the native banner layout and the id of the advertiser logo view inside it for the
 * NativeAdStyle contract.
 */
package nativebanner.layouts

import valtara.view.NativeAdStyle
import com.ikeyboard.theme.thunder.neon.wolf.R

/**
 * Default style for native banner ads.
 */
class AnalyticsReportAdapter : NativeAdStyle {

    override fun getLayoutId(): Int = R.layout.jallevan_native_banner_style_default

    override fun getLogoViewId(): Int = R.id.advertiserLogo

    companion object
}
