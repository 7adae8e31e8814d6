/*
 * Shows a ranked list where AlleDorTopItem entries use the top layout and all others use the list
 * layout. Each layout has two binding variants, picked once by adEnabled. Every holder shares one
 * AnimationManager, which supplies the overlay widths and animates the background frame's width.
 * Holders are registered with it while attached to the window and removed on detach. A top item
 * shows its embedded ad when it has one, and otherwise asks adRequestListener for one by position.
 */
package alledor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.AiArtItemBinding
import databinding.AiArtItemCompactBinding
import databinding.RankItemBinding
import databinding.RankItemRatioBinding
import app.callbacks.UiActionCallback
import util.bytes.ArtCanvasAction
import com.bumptech.glide.Glide
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.data.ai.data.AlleDorTopItem
import com.bralerix.data.ai.data.AiPicToPicFeatureItem
import com.bralerix.widget.gone
import com.bralerix.widget.visible
import loader.BooleanLoader

/**
 * AI 艺术列表适配器
 */
class AlleDorListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds AlleDorTopItem and AiPicToPicFeatureItem entries. Any other type gets the list layout
     * but is never bound.
     */
    val items = ArrayList<Any>()
    /**
     * Shared by every holder this adapter creates, so width changes it makes apply to all visible
     * rows together.
     */
    val layoutHelper = AnimationManager()
    /**
     * Evaluated on the first holder creation and fixed afterwards, so all holders use the same
     * binding variant.
     */
    val adEnabled: Lazy<Boolean> = lazy(BooleanLoader(1))

    // 项目点击监听器
    var itemClickListener: UiActionCallback? = null

    // 广告请求监听器
    var adRequestListener: ArtCanvasAction? = null

    override fun getItemCount(): Int = items.size

    /**
     * The view type is the layout resource id itself. A missing position falls to the list layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items.getOrNull(position)) {
            // 顶部主题项
            is AlleDorTopItem -> R.layout.item_ai_art_list_top
            // 普通特性项
            else -> R.layout.item_ai_art_list
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == R.layout.item_ai_art_list_top) {
            val topView = if (adEnabled.value) {
                CompactArtCardWrapper(AiArtItemCompactBinding.inflate(inflater, parent, false))
            } else {
                ArtCardWrapper(AiArtItemBinding.inflate(inflater, parent, false))
            }
            // itemClickListener is captured at creation, so it must be set before the first
            // holders are made.
            ArtCardViewHolder(layoutHelper, topView, itemClickListener)
        } else {
            val normalView = if (adEnabled.value) {
                RatioRankCardBinding(RankItemRatioBinding.inflate(inflater, parent, false))
            } else {
                RankCardBinding(RankItemBinding.inflate(inflater, parent, false))
            }
            SimpleCardViewHolder(layoutHelper, normalView, itemClickListener)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items.getOrNull(position) ?: return

        // With no else branch, a holder and item that do not match bind nothing and keep the
        // recycled row's old content.
        when {
            // 处理顶部主题项
            holder is ArtCardViewHolder && item is AlleDorTopItem -> {
                val feature = item.item
                val binding = holder.binding
                binding.getTitleView().text = feature.featureDesc
                binding.getLikeView().isSelected = item.isLike

                // 设置前图
                binding.getOverlayImage()?.let { overlay ->
                    val layoutParams = overlay.layoutParams as ViewGroup.MarginLayoutParams
                    // Top items use widgetMaxWidth for the overlay, and list items use itemMaxWidth.
                    val targetWidth = holder.manager.widgetMaxWidth

                    // 只有当宽度发生变化时才更新
                    if (layoutParams.width != targetWidth) {
                        // Only a real change is written back, because assigning layoutParams
                        // triggers a new layout pass on every bind.
                        layoutParams.width = targetWidth
                        overlay.layoutParams = layoutParams
                    }
                }

                binding.getBackgroundFrame()?.let {
                    // true marks the top row for the animation manager, and list rows pass false.
                    holder.manager.animateWidth(it, true, holder)
                }

                // 加载前图
                binding.getOverlayImage()?.let { overlay ->
                    Glide.with(overlay)
                        .load(feature.featureOriginUrl)
                        .placeholder(R.color.ai_art_before_placeholder)
                        .into(overlay)
                }

                // 加载后图
                binding.getAfterImage().let { after ->
                    Glide.with(after)
                        .load(feature.featureAlteredUrl)
                        .placeholder(R.color.ai_art_after_placeholder)
                        .into(after)
                }

                // 设置内容点击监听
                binding.getContentLayout().setOnClickListener(FeatureActionClickListener(holder, feature))

                // 设置喜欢按钮点击监听
                binding.getLikeView().setOnClickListener(ThemeActionClickListener(item, holder, feature, 0))

                // 显示广告（如果有）
                item.ad?.let { embeddedAd ->
                    binding.getAdContainer().apply {
                        // Shown only when an ad exists. This branch does not hide it again.
                        visible()
                        embeddedAd.show(this)
                    }
                }

                // 如果没有广告，请求广告
                if (item.ad == null) {
                    // Runs on every bind while the item has no ad, so the listener can get the
                    // same position again when the row is rebound.
                    adRequestListener?.accept(position)
                }
            }

            // 处理普通特性项
            holder is SimpleCardViewHolder && item is AiPicToPicFeatureItem -> {
                val feature = item
                val binding = holder.binding
                binding.getTitleView().text = feature.featureDesc

                binding.getOverlayImage()?.let { overlay ->
                    val layoutParams = overlay.layoutParams as ViewGroup.MarginLayoutParams
                    // List rows size the overlay from itemMaxWidth, where top rows use
                    // widgetMaxWidth.
                    val targetWidth = holder.manager.itemMaxWidth

                    // 只有当宽度发生变化时才更新
                    if (layoutParams.width != targetWidth) {
                        layoutParams.width = targetWidth
                        overlay.layoutParams = layoutParams
                    }
                }

                binding.getBackgroundFrame()?.let {
                    holder.manager.animateWidth(it, false, holder)
                }

                // 设置排名图标
                when (position) {
                    // Position 1 shows the rank 2 image and position 2 the rank 3 image. Every
                    // other position, including 0, hides the rank view.
                    1 -> {
                        binding.getRankView().setImageResource(R.drawable.img_alledor_rank_2)
                        binding.getRankView().visible()
                    }
                    2 -> {
                        binding.getRankView().setImageResource(R.drawable.img_alledor_rank_3)
                        binding.getRankView().visible()
                    }
                    else -> binding.getRankView().gone()
                }

                // 加载前图
                binding.getOverlayImage()?.let { overlay ->
                    Glide.with(overlay)
                        .load(feature.featureOriginUrl)
                        .placeholder(R.color.ai_art_before_placeholder)
                        .into(overlay)
                }

                // 加载后图
                binding.getAfterImage().let { after ->
                    Glide.with(after)
                        .load(feature.featureAlteredUrl)
                        .placeholder(R.color.ai_art_after_placeholder)
                        .into(after)
                }

                // 设置项点击监听
                binding.getRoot().setOnClickListener(MultiActionClickListener(0, holder, feature))
            }
        }
    }

    /**
     * Both holder types register the same way, so only attached rows receive the manager's
     * updates.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is SimpleCardViewHolder) {
            layoutHelper.addListener(holder)
        } else if (holder is ArtCardViewHolder) {
            layoutHelper.addListener(holder)
        }
    }

    /**
     * Removal comes before super and mirrors attach, so the manager keeps no holder that has left
     * the window.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is SimpleCardViewHolder) {
            layoutHelper.removeListener(holder)
        } else if (holder is ArtCardViewHolder) {
            layoutHelper.removeListener(holder)
        }
        super.onViewDetachedFromWindow(holder)
    }
}
