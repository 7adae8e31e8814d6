package diy.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DiyImageHolderBinding
import com.bumptech.glide.Glide
import com.quaberia.diy.theme.res.bg.model.BackgroundUriItem

/** The cell of an image picked from the gallery or taken with the camera. */
class UriImageViewHolder(val binding: DiyImageHolderBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: BackgroundUriItem?) {
        item ?: return
        Glide.with(binding.contentImage).load(item.uri).into(binding.contentImage)
        DiyImageViewHolder.showState(binding, item.hasSelect, false)
    }

    companion object {
        fun create(inflater: LayoutInflater, parent: ViewGroup): UriImageViewHolder =
            UriImageViewHolder(DiyImageHolderBinding.inflate(inflater, parent))
    }
}
