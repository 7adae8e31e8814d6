package com.bralerix.ui.themes.download.recommend

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemKeyboardRecommendGroupChildBinding
import app.wallpaper.detail.DetailUiUpdateLambda
import app.wallpaper.detail.PageErrorHandler
import app.theme.item.ThemeRecommendItem
import com.bralerix.data.model.WallpaperItem
import com.bralerix.ui.britenix.list.BritenixViewItem
import com.bralerix.ui.list.StickerResViewItem
import com.bralerix.zallerio.model.ZalleRioResourceItem
import com.bumptech.glide.Glide
import com.ikeyboard.theme.thunder.neon.wolf.R
import recommend.RecommendAdapter
import recommend.ThemeClickHandler
import recommend.WallpaperClickListener
import wallpaper.ui.ThemeRecommendViewHolder

/**
 * The recommendation cards of DownloadRecommendFragment: each item shows its preview and hands a
 * click to the fragment's handler for its kind.
 */
class DownloadRecommendAdapter(val fragment: DownloadRecommendFragment) :
    RecommendAdapter<Any>(R.layout.item_keyboard_recommend_group_child, 4) {

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemKeyboardRecommendGroupChildBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ThemeRecommendViewHolder(binding, null)
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val preview = when (item) {
            is ThemeRecommendItem -> item.theme.preview
            is StickerResViewItem -> item.res.thumbUrl
            is BritenixViewItem -> item.preview
            is ZalleRioResourceItem -> item.resource.preview
            is WallpaperItem -> item.wallpaper.thumbUrl
            else -> null
        }
        val card = (holder as ThemeRecommendViewHolder).binding.ivCard
        Glide.with(card).load(preview)
            .placeholder(R.drawable.bg_recommend_placeholder)
            .error(R.drawable.bg_recommend_placeholder)
            .into(card)
        card.setOnClickListener {
            when (item) {
                is ThemeRecommendItem -> ThemeClickHandler(fragment, it.context).invoke(item)
                is StickerResViewItem -> PageErrorHandler(fragment, 2).invoke(item)
                is BritenixViewItem -> DetailUiUpdateLambda(fragment, 3).invoke(item)
                // A cool font opens the recommended font list.
                is ZalleRioResourceItem -> fragment.recommendViewModel.openZalleRioPage(it.context)
                is WallpaperItem -> WallpaperClickListener(fragment).onWallpaperClick(item.wallpaper)
            }
        }
    }
}
