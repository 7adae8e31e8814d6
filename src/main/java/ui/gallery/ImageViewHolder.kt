/*
 * Keeps its LoadingOverlayBinding public so row views can be reached through the binding.
 */
package ui.gallery

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LoadingOverlayBinding

class ImageViewHolder(val binding: LoadingOverlayBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object
}
