package diy.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DiyImageHolderBinding
import com.bumptech.glide.Glide
import com.quaberia.diy.theme.res.bg.model.DiyBackgroundItem

/** A library background cell: its thumbnail with the selected and loading marks. */
class DiyImageViewHolder(val binding: DiyImageHolderBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: DiyBackgroundItem?) {
        item ?: return
        Glide.with(binding.contentImage).load(item.thumbUrl).into(binding.contentImage)
        showState(binding, item.hasSelect, item.hasLoading)
    }

    companion object {
        fun create(inflater: LayoutInflater, parent: ViewGroup): DiyImageViewHolder =
            DiyImageViewHolder(DiyImageHolderBinding.inflate(inflater, parent))

        /** Shows the selected marks and the loading bar of an image cell. */
        fun showState(binding: DiyImageHolderBinding, selected: Boolean, loading: Boolean) {
            val selectedVisibility = if (selected) View.VISIBLE else View.GONE
            binding.selectedBackground.visibility = selectedVisibility
            binding.selectedImage.visibility = selectedVisibility
            val loadingVisibility = if (loading) View.VISIBLE else View.GONE
            binding.loadingBackground.visibility = loadingVisibility
            binding.loadingBar.visibility = loadingVisibility
        }
    }
}
