package diy.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DiyImageHolderBinding
import com.quaberia.diy.theme.res.bg.model.BackgroundCurrentThemeItem

/** The cell showing the background of the keyboard theme in use. */
class CurrentThemeViewHolder(val binding: DiyImageHolderBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: BackgroundCurrentThemeItem?) {
        item ?: return
        binding.contentImage.setImageDrawable(item.drawable)
        DiyImageViewHolder.showState(binding, item.hasSelect, item.hasLoading)
    }

    companion object {
        fun create(inflater: LayoutInflater, parent: ViewGroup): CurrentThemeViewHolder =
            CurrentThemeViewHolder(DiyImageHolderBinding.inflate(inflater, parent))
    }
}
