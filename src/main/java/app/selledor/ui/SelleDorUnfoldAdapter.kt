/*
 * Shows one row per SelleDorChildItem, with its wallpaper loaded by Glide from the item's url.
 * Only the first row shows the unfold toggle, and its click goes to a ToggleClickListener2 built
 * for the holder. Tapping any row passes that row's item to ChildItemClickListener, and each
 * holder gets the callback when it is created.
 */
package app.selledor.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bralerix.selledor.data.SelleDorChildItem
import app.ui.britenix.WallSelectionListener
import click.SelleDorTitleHolder
import click.ChildItemClickListener
import databinding.ItemAutoWallUnflodBinding
import listeners.ToggleClickListener2

class SelleDorUnfoldAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<SelleDorChildItem>()
    var callback: WallSelectionListener? = null

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items.getOrNull(position)
        if (holder is SelleDorTitleHolder && item != null) {
            val binding = holder.binding
            // Glide is tied to the image view, so a new load on a reused view replaces the request
            // from its last bind.
            Glide.with(binding.ivWall)
                .load(item.url)
                .into(binding.ivWall)
            // Set on every bind, to true or false, so a reused holder that moves away from
            // position 0 loses the toggle.
            binding.tvUnFold.isVisible = position == 0
            binding.tvUnFold.setOnClickListener(ToggleClickListener2(holder, 5))
            binding.root.setOnClickListener(
                ChildItemClickListener(0, holder, item)
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Read here at creation, so a holder keeps the callback value it had when it was created.
        val callback = callback
        val binding = ItemAutoWallUnflodBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SelleDorTitleHolder(binding, callback)
    }
}
