/*
 * Supplies a fixed layout resource id through BannerStyleLayout's getLayoutId override.
 */
package ads.style

import com.ikeyboard.theme.thunder.neon.wolf.R

class NativeBannerStyle223 : BannerStyleLayout() {
    override fun getLayoutId(): Int {
        return R.layout.jallevan_meta_native_banner_style_223
    }

    companion object
}
