package nativebanner.layouts

import jallatix.AdDataSource
import com.ikeyboard.theme.thunder.neon.wolf.R

/**
 * Default layout for Meta native banner ads.
 */
class CrashReportAdapter : AdDataSource {
    /**
     * Fixed layout resource for this banner, with no choice made at runtime.
     */
    override fun getLayoutId(): Int = R.layout.jallevan_meta_native_banner_default

    companion object
}
