/*
 * Feeds a RecyclerView from a mutable list of ListItem, using each item class's layout resource as
 * its view type so getItemViewType and onCreateViewHolder agree on one key per class.
 * onBindViewHolder fills the matching holder and wires click listeners, while holders for group,
 * discover and recommend rows receive themeGroupListener. Callers change items directly and must
 * send their own notify calls. setDiversionVisible toggles discover rows, and loadMoreListener is
 * told the position of discover rows that have no ad.
 */
package app.theme.group

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ikeyboard.theme.thunder.neon.wolf.R
import app.callback.IntCallback
import app.common.resource.setThrottledClickListener
import app.remoteconfig.isFlagOn
import app.theme.item.GroupTitleItem
import app.theme.item.ListItem
import app.theme.item.LoadingViewItem2
import app.theme.item.ThemeDiscoverGroupItem
import app.theme.item.ThemeDownloadedGroupItem
import app.theme.item.ThemeRecommendItem
import app.ui.binding.AdItemBinding
import image.loadUrl
import app.ui.binding.RatioCardImageBinding3
import app.ui.binding.RecyclerListBinding2
import app.ui.binding.TextPairBinding3
import app.ui.callbacks2.ButtonClickRouter
import app.ui.callbacks2.ClickRouter
import ui.holder.AdPlaceholderHolder
import ui.holder.ContainerHolder
import ui.listener.DownloadedThemeClickListener
import ui.listener.GroupTitleHolder
import ui.listener.MineItemHolder
import ui.listener.MultiClickListener
import ui.listener.RecommendClickListener
import ui.listener.RecommendHolder
import ui.listener.ThemeGroupHolder

/**
 * themeGroupListener may be null; it is passed unchanged to the discover, group and recommend
 * holders.
 */
class ThemeAdapter(val themeGroupListener: ThemeGroupListener?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter owns this list, but callers mutate it and must notify the matching ranges
     * afterwards.
     */
    val items = ArrayList<ListItem>()

    override fun getItemCount(): Int = items.size

    /**
     * Unknown item classes and positions outside the list fall back to the ad placeholder layout,
     * which onCreateViewHolder's else branch also handles.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items.getOrNull(position)) {
            is GroupTitleItem -> R.layout.theme_manager_title_item
            is ThemeDownloadedGroupItem -> R.layout.theme_group_item
            is ThemeDiscoverGroupItem -> R.layout.theme_discover_group_item
            is ThemeRecommendItem -> R.layout.theme_recommend_item
            is LoadingViewItem2 -> R.layout.loading_item
            else -> R.layout.ad_placeholder_item
        }
    }

    fun setDiversionVisible(visible: Boolean) {
        // Sets the flag on every discover item and collects their positions. For example, items
        // [title, discover, recommend, discover] yield indexes 1 and 3, and each is redrawn by
        // notifyItemChanged.
        val changedIndexes = items.mapIndexedNotNull { index, listItem ->
            when (listItem) {
                is ThemeDiscoverGroupItem -> {
                    listItem.isVisible = visible
                    index
                }
                else -> null
            }
        }
        changedIndexes.forEach { index ->
            if (index >= 0) {
                notifyItemChanged(index)
            }
        }
    }

    /**
     * Holders are cast safely, so a holder of the wrong class leaves its row unbound instead of
     * crashing. The downloaded-group and recommend branches return early on a mismatch.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val listItem = items.getOrNull(position)
        when (listItem) {
            is GroupTitleItem -> {
                val groupTitleHolder = holder as? GroupTitleHolder
                groupTitleHolder?.binding?.subtitleText?.text = listItem.title
            }

            is ThemeDownloadedGroupItem -> {
                val groupHolder = holder as? ThemeGroupHolder ?: return
                groupHolder.binding.iconImage.setThrottledClickListener(
                    listener = DownloadedThemeClickListener(groupHolder, 0),
                )
                // Only entries of themeList that are ListItem instances reach the nested adapter;
                // all others are filtered out.
                groupHolder.adapter.submitList(listItem.themeList.filterIsInstance<ListItem>())
            }

            is ThemeDiscoverGroupItem -> {
                val mineItemHolder = holder as? MineItemHolder
                if (mineItemHolder != null) {
                    val binding = mineItemHolder.binding
                    val rootView = binding.contentLayout
                    // Cloning from the live layout keeps its existing constraints, so only the
                    // weights and ratio set below change before applyTo.
                    val constraintSet = ConstraintSet().apply { clone(rootView) }
                    // With the flag on, the three tiles share the width equally at 1:1:1 and ivDiy
                    // uses a 104:60 ratio. With it off, ivDiy gets weight 2 of 4, half the row, at
                    // 16:6.
                    if (isFlagOn(key = "mine_traffic_diy")) {
                        constraintSet.setHorizontalWeight(R.id.ivDiy, 1.00f)
                        constraintSet.setHorizontalWeight(R.id.ivWallpaper, 1.00f)
                        constraintSet.setHorizontalWeight(R.id.ivZallerio, 1.00f)
                        constraintSet.getConstraint(R.id.ivDiy).layout.dimensionRatio = "104:60"
                        binding.secondIcon.setImageResource(R.drawable.img_mine_discover_diy_2)
                        binding.thirdIcon.setImageResource(R.drawable.img_mine_discover_wallpaper_2)
                        binding.firstIcon.setImageResource(R.drawable.img_mine_discover_zallerio_2)
                    } else {
                        constraintSet.setHorizontalWeight(R.id.ivDiy, 2.00f)
                        constraintSet.setHorizontalWeight(R.id.ivWallpaper, 1.00f)
                        constraintSet.setHorizontalWeight(R.id.ivZallerio, 1.00f)
                        constraintSet.getConstraint(R.id.ivDiy).layout.dimensionRatio = "16:6"
                        binding.secondIcon.setImageResource(R.drawable.img_mine_discover_diy)
                        binding.thirdIcon.setImageResource(R.drawable.img_mine_discover_wallpaper)
                        binding.firstIcon.setImageResource(R.drawable.img_mine_discover_zallerio)
                    }
                    // Both branches set the same properties, so a recycled holder never keeps
                    // weights or images from the other branch.
                    constraintSet.applyTo(rootView)
                    binding.secondIcon.setThrottledClickListener(
                        listener = MultiClickListener(mineItemHolder, 0)
                    )
                    // Each entry opens what its picture shows: the wallpaper tile the wallpaper
                    // tab (ClickRouter), the cool-font tile the font entry (ButtonClickRouter).
                    binding.thirdIcon.setThrottledClickListener(
                        listener = ClickRouter(mineItemHolder, 1)
                    )
                    binding.firstIcon.setThrottledClickListener(
                        listener = ButtonClickRouter(mineItemHolder, 1)
                    )
                    // The ad is shown whenever it is present, but its container stays hidden when
                    // the ad is missing or the item is not visible, which setDiversionVisible
                    // toggles.
                    listItem.ad?.show(binding.adContainer)
                    binding.adContainer.isGone = listItem.ad == null || !listItem.isVisible
                }
                // This check runs even when the holder cast failed. It reports this position to
                // loadMoreListener on every bind of the item until ad is set.
                if (listItem.ad == null) {
                    loadMoreListener?.accept(position)
                }
            }

            is ThemeRecommendItem -> {
                val recommendHolder = holder as? RecommendHolder ?: return
                val binding = recommendHolder.binding
                // The same translucent colour resource serves as the placeholder while loading and
                // as the fallback when the preview URL fails.
                Glide.with(binding.imageView).loadUrl(listItem.theme.preview)
                    .placeholder(R.color.white_10)
                    .error(R.color.white_10).into(binding.imageView)
                binding.imageView.setThrottledClickListener(
                    listener = RecommendClickListener(recommendHolder, listItem),
                )
            }

            is LoadingViewItem2 -> {
                // The loading row's container is shown or hidden from isLoading on each bind.
                val containerHolder = holder as? ContainerHolder
                containerHolder?.setContainerVisible(listItem.isLoading)
            }

            else -> {}
        }
    }

    /**
     * Null by default, in which case discover items without an ad trigger nothing.
     */
    var loadMoreListener: IntCallback? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each branch key matches a value from getItemViewType. Any other type, including the
        // placeholder layout, gets an AdPlaceholderHolder.
        return when (viewType) {
            R.layout.loading_item -> {
                ContainerHolder.from(parent)
            }

            R.layout.theme_discover_group_item -> {
                MineItemHolder(
                    binding = AdItemBinding.inflate(
                        /* inflater = */ LayoutInflater.from(parent.context),
                        /* parent = */ parent,
                        /* attachToParent = */ false
                    ), themeGroupListener
                )
            }

            R.layout.theme_group_item -> {
                ThemeGroupHolder(
                    binding = RecyclerListBinding2.inflate(
                        /* inflater = */ LayoutInflater.from(parent.context),
                        /* parent = */ parent,
                        /* attachToParent = */ false
                    ), themeGroupListener
                )
            }

            // Unlike the other rows, this one is inflated by resource id first and then bound to
            // its binding class.
            R.layout.theme_manager_title_item -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.theme_manager_title_item, parent, false)
                GroupTitleHolder(TextPairBinding3.bind(view))
            }

            R.layout.theme_recommend_item -> {
                RecommendHolder(
                    binding = RatioCardImageBinding3.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), themeGroupListener
                )
            }

            else -> AdPlaceholderHolder.from(parent)
        }
    }

}
