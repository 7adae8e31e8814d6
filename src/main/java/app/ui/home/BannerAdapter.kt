/*
 * Binds HomeBannerItem entries to banner rows: createViewHolder inflates an ItemHomeBannerBinding,
 * and bindViewHolder loads the item's picUrl into ivPreview with Glide and sends taps to
 * onItemClick.
 */
package app.ui.home

import base.AiArtGenerateAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemHomeBannerBinding
import com.bumptech.glide.Glide
import com.bralerix.ui.main.home2.data.HomeBannerItem

class BannerAdapter : AiArtGenerateAdapter<HomeBannerItem, BannerAdapter.BannerItemViewHolder>() {

    inner class BannerItemViewHolder(val binding: ItemHomeBannerBinding) : RecyclerView.ViewHolder(binding.root)

    // 添加点击事件回调
    var onItemClick: ((HomeBannerItem) -> Unit)? = null

    /**
     * The click listener is set again on every bind, so a recycled row reports the item it now
     * shows; while onItemClick is null, taps do nothing.
     */
    override fun bindViewHolder(holder: BannerItemViewHolder, data: HomeBannerItem) {
        holder.binding.let {
            // 加载图片资源
            Glide.with(it.ivPreview)
                .load(data.picUrl)
                .into(it.ivPreview)

            // 设置点击事件
            holder.itemView.setOnClickListener { onItemClick?.invoke(data) }
        }
    }

    override fun createViewHolder(parent: ViewGroup): BannerItemViewHolder {
        val binding = ItemHomeBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BannerItemViewHolder(binding)
    }
}
