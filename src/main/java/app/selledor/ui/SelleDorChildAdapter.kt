/*
 * Shows wallpaper child items as image tiles with a lock overlay chosen from each item's locked
 * and loading flags, and marks a tile selected from isSelect. Taps go through an ItemClickListener
 * built on every bind, while the WallSelectionListener reaches each view holder only when that
 * holder is created.
 */
package app.selledor.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import click.ItemClickListener
import click.UnlockViewHolder
import com.bumptech.glide.Glide
import com.bralerix.selledor.data.SelleDorChildItem
import com.bralerix.data.model.wallpaper.isLocked
import com.bralerix.widget.invisible
import com.bralerix.widget.visible
import app.ui.britenix.WallSelectionListener

class SelleDorChildAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    val items: ArrayList<SelleDorChildItem> = ArrayList()

    @JvmField
    var listener: WallSelectionListener? = null
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // The listener is read only at creation, so holders made before it is set keep the earlier
        // value even after recycling.
        return UnlockViewHolder.create(parent, listener)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        val item = items.getOrNull(position)
        if (holder is UnlockViewHolder && item != null) {
            with(holder) {
                val url = item.url
                Glide.with(binding.imageBottom).load(url).into(binding.imageBottom)
                val isLocked = item.isLocked()
                val loadingContainer = binding.frame
                // Each branch sets every overlay part, so a recycled tile keeps no state from its
                // previous item: locked and loading shows progress and hides the unlock text,
                // while unlocked hides the whole frame.
                if (isLocked) {
                    loadingContainer.visible()
                    val isLoading = item.isLoading
                    val clUnLock = binding.centerText
                    val clProgress = binding.swatch.root
                    if (isLoading) {
                        clProgress.visible()
                        clUnLock.invisible()
                    } else {
                        clProgress.invisible()
                        clUnLock.visible()
                    }

                } else {
                    loadingContainer.invisible()
                }

                binding.imageTop.isSelected = item.isSelect
                binding.root.setOnClickListener(ItemClickListener(0, this, item))
            }

        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
