package holder

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.quaberia.diy.theme.res.effect.ButtonEffectItem
import databinding.ItemDiyEffectViewHolderBinding

/**
 * One key-press effect cell of the DIY effect list; EffectAdapter binds each ButtonEffectItem
 * here and sets the click listener itself.
 */
class EffectViewHolder(val binding: ItemDiyEffectViewHolderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /** Shows the effect's thumbnail and, on every bind, its selected and loading overlays. */
    fun bind(item: ButtonEffectItem) {
        Glide.with(binding.root.context)
            .load(item.thumbUrl)
            .placeholder(R.color.diy_item_res_place_holder)
            .error(R.color.diy_item_res_place_holder)
            .into(binding.ivContent)
        binding.bgSelected.isVisible = item.isSelected
        binding.ivSelected.isVisible = item.isSelected
        binding.bgLoading.isVisible = item.isLoading
        binding.loadingBar.isVisible = item.isLoading
    }
}
