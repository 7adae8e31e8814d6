/*
 * Binds Item entries from the public items list into WallpaperViewHolder cards and gives each card
 * an ItemClickListener holding this adapter and the item.
 */
package wallpaper.ui

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.mix.list.MixItemCallback
import com.bralerix.data.model.Item
import holder.WallpaperViewHolder

@SuppressLint("NotifyDataSetChanged")
class GridAdapter(
    val listener: MixItemCallback?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var sourceType: Int = 0
    var sourceId: Int = 0
    val items = ArrayList<Item>()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The cast relies on onCreateViewHolder, which ignores viewType and builds every holder
     * through WallpaperViewHolder.create; items[position] is read without a bounds check.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as WallpaperViewHolder).bind(items[position])
        holder.itemView.setOnClickListener(ItemClickListener(this, items[position]))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return WallpaperViewHolder.create(parent)
    }
}
