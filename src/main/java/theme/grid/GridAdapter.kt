package theme.grid

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.MultiViewBinding
import app.wallpaper.detail.ThemeActionLambda
import com.bumptech.glide.Glide
import com.quaberia.diy.theme.ai.data.DiyBgAiItem
import theme.viewholder.ParcelableClickHandler
import theme.viewholder.PromoCardViewHolder

/**
 * The AI background cards of ThemeGridViewHolder's grid. A tap hands the card's item to listener
 * (set by the holder); with no listener the tap does nothing.
 */
class GridAdapter : RecyclerView.Adapter<PromoCardViewHolder>() {
    val items = arrayListOf<DiyBgAiItem>()
    var listener: ThemeActionLambda? = null

    fun setItems(list: List<DiyBgAiItem>?) {
        items.clear()
        list?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromoCardViewHolder =
        PromoCardViewHolder(MultiViewBinding.inflate(LayoutInflater.from(parent.context), parent, false), listener)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: PromoCardViewHolder, position: Int) {
        val item = items[position]
        Glide.with(holder.binding.firstIcon).load(item.originalUrl).into(holder.binding.firstIcon)
        holder.binding.titleText.text = item.title
        holder.binding.root.setOnClickListener(ParcelableClickHandler(holder, item, 0))
    }
}
