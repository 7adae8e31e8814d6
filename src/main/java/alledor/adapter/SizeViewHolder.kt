package alledor.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FrameImageTextBinding
import app.wallpaper.detail.UiActionLambda

/**
 * Holder for a FrameImageTextBinding row with rootFrame as its root. The listener may be null.
 */
class SizeViewHolder(
    val binding: FrameImageTextBinding,
    val listener: UiActionLambda?
) : RecyclerView.ViewHolder(binding.rootFrame)
