package app.diy.result

import androidx.recyclerview.widget.RecyclerView
import databinding.ItemDiyUnlock2ViewBinding
import com.airbnb.lottie.DiyUnlockClickHost

/**
 * Both click listeners cast onItemClickListener.a to TorraZoComplete2Activity, so anything else
 * there fails on click.
 */
class UnlockViewHolder(
    val binding: ItemDiyUnlock2ViewBinding,
    val onItemClickListener: DiyUnlockClickHost
) : RecyclerView.ViewHolder(binding.root) {
    companion object
}
