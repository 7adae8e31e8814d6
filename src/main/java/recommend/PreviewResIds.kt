/*
 * Lists six preview background drawables in a fixed order; @JvmField exposes the array to Java as
 * a plain static field.
 */
package recommend

import com.ikeyboard.theme.thunder.neon.wolf.R

object PreviewResIds {
    @JvmField
    val resIds = intArrayOf(
        R.drawable.bg_preview_1,
        R.drawable.bg_preview_2,
        R.drawable.bg_preview_3,
        R.drawable.bg_preview_4,
        R.drawable.bg_preview_5,
        R.drawable.bg_preview_6,
    )
}
