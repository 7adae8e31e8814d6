package soundholder

import androidx.recyclerview.widget.RecyclerView
import databinding.ItemDiySoundViewHolderBinding

/**
 * One sound cell of the DIY sound list; SoundAdapter binds the sound's icon and its selected and
 * loading overlays through [binding].
 */
class DiySoundViewHolder(val binding: ItemDiySoundViewHolderBinding) :
    RecyclerView.ViewHolder(binding.root)
