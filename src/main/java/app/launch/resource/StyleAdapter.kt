/*
 * A RecyclerView adapter for style rows. Each row shows a title and a thumbnail, and a selected
 * row also shows a divider and a card frame. setItems replaces the list and rebinds every row. A
 * tap reports the row position through onStyleClick and does not change any selection flag, so the
 * caller updates items and calls setItems again.
 */
package app.launch.resource

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.install.model.LaunchPageItem
import app.ui.binding.RatioCardFrameBinding
import com.bumptech.glide.Glide
import com.ikeyboard.theme.thunder.neon.wolf.R

class StyleAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** Told the position of a tapped style row. */
    var onStyleClick: ((Int) -> Any?)? = null
    val items: ArrayList<LaunchPageItem> = arrayListOf()

    /** Replaces the shown styles. */
    fun setItems(list: List<LaunchPageItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentItem = items.getOrNull(position)
        if (currentItem != null) {
            if (holder is StyleViewHolder) {
                val onItemClick: (Int) -> Unit = { index -> onStyleClick?.invoke(index) }
                val da = currentItem.item
                // Only the first entry of the item's inner list supplies the thumbnail.
                val category = da.items?.firstOrNull()
                val c = holder.binding
                c.titleText.text = da.title ?: ""

                // A null or empty GIF URL falls back to the still thumbUrl. When no category
                // exists, the URL is null and only the placeholder colour shows.
                val imgUrl: String? = if (category?.thumbUrlGif.isNullOrEmpty()) {
                    category?.thumbUrl
                } else {
                    category?.thumbUrlGif
                }
                Glide.with(holder.itemView.context)
                    .load(imgUrl)
                    .placeholder(R.color.bg_common_placeholder1)
                    .into(c.image)

                // The divider and the card appear only on the selected row.
                c.divider.visibility = if (currentItem.isSelected) View.VISIBLE else View.GONE
                c.card.visibility = if (currentItem.isSelected) View.VISIBLE else View.GONE

                // Reports the position captured at bind time. Because setItems rebinds every row,
                // that position matches the current list.
                c.rootView.setOnClickListener { onItemClick(position) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val root =
            LayoutInflater.from(parent.context).inflate(R.layout.item_install_guid_style, parent, false)
        return StyleViewHolder(RatioCardFrameBinding.bind(root))
    }

    class StyleViewHolder(val binding: RatioCardFrameBinding) : RecyclerView.ViewHolder(binding.rootView)
}
