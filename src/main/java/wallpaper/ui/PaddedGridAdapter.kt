/*
 * Shows RalveTraItem thumbnails in RatioCardImageBinding cards. Each bind loads thumbUrl with
 * Glide, without a placeholder, and wires a RalveTraClickListener with the holder, the item,
 * sourceType and sourceId.
 */
package wallpaper.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.mix.list.MixItemCallback
import app.ui.binding.RatioCardImageBinding
import com.bumptech.glide.Glide
import com.bralerix.data.model.pack.RalveTraItem

class PaddedGridAdapter(val context: Context, val listener: MixItemCallback?) :
    RecyclerView.Adapter<RalveTraViewHolder>() {

    val inflater: LayoutInflater = LayoutInflater.from(context)
    val items = ArrayList<RalveTraItem>()
    /**
     * Copied into listeners at bind time, so set it before items are bound.
     */
    var sourceType = 0
    var sourceId = 0

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RalveTraViewHolder, position: Int) {
        val item = items.getOrNull(position) ?: return
        val binding = holder.binding
        Glide.with(binding.imageView).load(item.thumbUrl).into(binding.imageView)
        // The listener goes on rootCard, which RalveTraViewHolder uses as its item view, so taps
        // anywhere on the card reach it.
        binding.rootCard.setOnClickListener(RalveTraClickListener(holder, item, sourceType, sourceId))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RalveTraViewHolder {
        return RalveTraViewHolder(
            RatioCardImageBinding.inflate(inflater, parent, false),
            inflater,
            listener
        )
    }
}
