/*
 * Shows home banner items as full-size image pages. Each bind loads the item's picUrl with Glide,
 * using the placeholder color while loading and on failure, and makes a click anywhere on the item
 * pass that item to clickListener.
 */
package app.discover.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ActionDispatcher3
import app.ui.binding.ImageOverlayBinding
import base.AiArtGenerateAdapter
import com.bumptech.glide.Glide
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.ui.main.home2.data.HomeBannerItem

class BannerDelegate : AiArtGenerateAdapter<HomeBannerItem, BannerDelegate.BannerHolder>() {
    /**
     * This is read when the click happens, so it may be set or swapped after binding; while it is
     * null, clicks do nothing.
     */
    var clickListener: ActionDispatcher3? = null

    override fun bindViewHolder(holder: BannerHolder, data: HomeBannerItem) {
        val binding = holder.binding
        Glide.with(binding.ivImage)
            .load(data.picUrl)
            .placeholder(R.color.discover_placeholder_color)
            .error(R.color.discover_placeholder_color)
            .into(binding.ivImage)
        // This is replaced on every bind, so a recycled holder reports the item it currently shows
        // rather than an earlier one.
        holder.itemView.setOnClickListener {
            clickListener?.invoke(data)
        }
    }

    override fun createViewHolder(parent: ViewGroup): BannerHolder {
        val binding = ImageOverlayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // A ViewPager2 page must fill the pager; the same layout is a wrapping grid item in the theme pack list.
        binding.rootView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return BannerHolder(binding)
    }

    inner class BannerHolder(val binding: ImageOverlayBinding) : RecyclerView.ViewHolder(binding.rootView)
}
