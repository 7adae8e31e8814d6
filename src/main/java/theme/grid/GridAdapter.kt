package theme.grid

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.MultiViewBinding
import app.wallpaper.detail.ThemeActionLambda
import com.bumptech.glide.Glide
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.quaberia.diy.theme.res.bg.model.BackgroundActionItem
import com.quaberia.diy.theme.ai.data.DiyBgAiItem
import theme.viewholder.ParcelableClickHandler
import theme.viewholder.PromoCardViewHolder

/**
 * The cards of ThemeGridViewHolder's AI background grid: the photo and camera actions that start a
 * new AI background, then the AI backgrounds. A tap hands the card's item to listener (set by the
 * holder); with no listener the tap does nothing.
 */
class GridAdapter : RecyclerView.Adapter<PromoCardViewHolder>() {
    val items = arrayListOf<Any>()
    var listener: ThemeActionLambda? = null

    fun setItems(list: List<DiyBgAiItem>?) {
        items.clear()
        items.add(BackgroundActionItem(0))
        items.add(BackgroundActionItem(1))
        list?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromoCardViewHolder =
        PromoCardViewHolder(MultiViewBinding.inflate(LayoutInflater.from(parent.context), parent, false), listener)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: PromoCardViewHolder, position: Int) {
        val item = items[position]
        if (item is BackgroundActionItem) {
            holder.binding.firstIcon.setImageResource(R.drawable.bg_ai_style_mark)
            holder.binding.titleText.setText(if (item.type == 0) R.string.diy_ai_action_photo else R.string.diy_ai_action_camera)
            holder.binding.root.setOnClickListener { holder.listener?.invoke(item) }
            return
        }
        item as DiyBgAiItem
        // A generated background shows its result (the downloaded copy, else the served one); the
        // others show the picked photo.
        val picture: Any = item.targetUri ?: item.targetOnlineUrl ?: item.originalUrl
        Glide.with(holder.binding.firstIcon).load(picture).into(holder.binding.firstIcon)
        holder.binding.titleText.text = item.title
        holder.binding.root.setOnClickListener(ParcelableClickHandler(holder, item, 0))
    }
}
