package app.diy.result

import androidx.recyclerview.widget.RecyclerView
import databinding.ItemDiyUnlock2ViewBinding
import com.airbnb.lottie.c_2

/**
 * Both click listeners cast onItemClickListener.a to TorraZoComplete2Activity, so anything else
 * there fails on click.
 */
class UnlockViewHolder(
    val binding: ItemDiyUnlock2ViewBinding,
    val onItemClickListener: c_2
) : RecyclerView.ViewHolder(binding.root) {
    companion object
}
