/*
 * Holder pairing an image-text binding with an optional listener exposed as a Java field.
 */
package theme.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ViewUpdateLambda
import app.ui.binding.ImageTextBinding2

class ListItemViewHolder(val binding: ImageTextBinding2, @JvmField val listener: ViewUpdateLambda?) : RecyclerView.ViewHolder(binding.root) {

    companion object
}
