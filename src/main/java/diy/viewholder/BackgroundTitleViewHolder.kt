package diy.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DiyButtonTitleBinding
import com.quaberia.diy.theme.res.bg.model.BackgroundTitle

/** A section title row of the DIY background list. */
class BackgroundTitleViewHolder(val binding: DiyButtonTitleBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: BackgroundTitle?) {
        binding.titleView.text = item?.text.orEmpty()
    }

    companion object {
        fun create(inflater: LayoutInflater, parent: ViewGroup): BackgroundTitleViewHolder =
            BackgroundTitleViewHolder(DiyButtonTitleBinding.inflate(inflater, parent, false))
    }
}
