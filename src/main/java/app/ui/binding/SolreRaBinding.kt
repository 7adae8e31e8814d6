package app.ui.binding

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

/**
 * View binding for layout/extra_kb_ai_love.xml, the keyboard's AI love bar: the H5 channel row
 * with its avatar and banner, and the enter button.
 */
class SolreRaBinding(
    val root: FrameLayout,
    val avatar: ImageView,
    val banner: ImageView,
    val enter: ImageView,
    val ll: LinearLayout,
)
