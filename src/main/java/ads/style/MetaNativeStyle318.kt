/*
 * Supplies layout jallevan_meta_native_style_318 with the shared native container and media IDs.
 */
package ads.style

import com.ikeyboard.theme.thunder.neon.wolf.R

class MetaNativeStyle318 : NativeStyleLayout() {
    override fun getLayoutId(): Int = R.layout.jallevan_meta_native_style_318

    companion object
}
