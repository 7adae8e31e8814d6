/*
 * Supplies a fixed layout resource id through NativeStyleLayout's getLayoutId override.
 */
package ads.style

import com.ikeyboard.theme.thunder.neon.wolf.R

class NativeStyle327 : NativeStyleLayout() {
    override fun getLayoutId(): Int {
        return R.layout.jallevan_meta_native_style_327
    }

    companion object
}
