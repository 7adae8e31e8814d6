/*
 * Supplies layout jallevan_meta_native_banner_style_236 inside the shared banner container.
 */
package ads.style

import com.ikeyboard.theme.thunder.neon.wolf.R

class MetaNativeBannerStyle236 : BannerStyleLayout() {
    override fun getLayoutId(): Int = R.layout.jallevan_meta_native_banner_style_236

    companion object
}
