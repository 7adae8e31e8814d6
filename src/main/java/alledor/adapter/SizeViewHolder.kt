/*
 * Holds one size option's frame binding and the callback that receives the chosen size.
 */
package alledor.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FrameImageTextBinding
import ai.art.AlleDorSize

class SizeViewHolder(
    val binding: FrameImageTextBinding,
    val listener: ((AlleDorSize) -> Unit)?
) : RecyclerView.ViewHolder(binding.rootFrame)
