package app.ui.banner2

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ikeyboard.theme.thunder.neon.wolf.R

/**
 * Holder of a sound grid item (layout/sound_local_item.xml). The items sit in two columns; the
 * adapter mirrors [edgeMargin] and [middleMargin] on [contentView] for the left and right column.
 */
class SoundItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /** The card inside the root frame; its layout params are FrameLayout.LayoutParams. */
    @JvmField
    val contentView: View = view.findViewById(R.id.contentView)

    @JvmField
    val imageView: ImageView = view.findViewById(R.id.imageView)

    /** Shown on the current theme's own sound. */
    @JvmField
    val themeBadge: View = view.findViewById(R.id.themeBadge)

    /** Shown on downloaded sounds in edit mode. */
    @JvmField
    val deleteButton: View = view.findViewById(R.id.deleteButton)

    /** Absent from layouts without a "new" badge. */
    @JvmField
    val newBadge: View? = view.findViewById(R.id.newBadge)

    @JvmField
    val selectedIndicator: View = view.findViewById(R.id.selectedIndicator)

    /** Margin on the screen-edge side of an item. */
    @JvmField
    val edgeMargin: Int = view.resources.getDimensionPixelSize(R.dimen.sound_item_edge_margin)

    /** Margin on the side that faces the other column. */
    @JvmField
    val middleMargin: Int = view.resources.getDimensionPixelSize(R.dimen.sound_item_middle_margin)
}
