/*
 * Holder pairing a multi-view binding with an optional listener exposed as a Java field.
 */
package theme.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.MultiViewBinding
import app.wallpaper.detail.ThemeActionLambda

class PromoCardViewHolder(val binding: MultiViewBinding, @JvmField val listener: ThemeActionLambda?) : RecyclerView.ViewHolder(binding.root) {

    companion object
}
