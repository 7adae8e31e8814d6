/*
 * Lists keyboard theme previews with a loading row and spacer rows, choosing the row type from
 * each item's class. getItemViewType maps each item to a layout id, and onCreateViewHolder builds
 * a holder for that id. onBindViewHolder fills a holder only when the holder and item classes
 * agree. listener is handed to each theme holder at creation, so set it before rows are built.
 */
package app.discover.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bralerix.widget.RatioImageView
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.data.model.Item
import com.bralerix.data.model.LoadingViewItem
import com.bralerix.data.model.ThemePageItem
import com.bralerix.widget.RatioCardView
import ads.rendering.ViewInflater
import app.ui.binding.RatioCardImageBinding2
import android.viewbinding.base.ViewFinder
import app.wallpaper.home.WallpaperMoreAppsClickHandler
import ui.holder.ContainerHolder
import ui.holder.SpaceHolder
import java.util.ArrayList

class ThemePageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<Item>()

    var listener: WallpaperMoreAppsClickHandler? = null

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Layout resource ids double as view types, so onCreateViewHolder can switch on them directly.
     * Unknown items and out-of-range positions give a spacer.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position.let { items.getOrNull(it) }) {
            is LoadingViewItem -> R.layout.load_more_view_item
            is ThemePageItem -> R.layout.item_discover_keyboard
            else -> R.layout.space_item
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = position.let { items.getOrNull(it) } ?: return
        when (holder) {
            is ThemePageViewHolder -> {
                if (item is ThemePageItem) {
                    val pageItem = item.pageItem
                    // Prefers the animated thumbnail when it is non-empty, falling back to the
                    // static one.
                    val imageUrl = if (!pageItem.thumbUrlGif.isNullOrEmpty()) {
                        pageItem.thumbUrlGif
                    } else {
                        pageItem.thumbUrl
                    }
                    Glide.with(holder.itemView.context)
                        .load(imageUrl)
                        .placeholder(R.color.discover_placeholder_color) // Placeholder
                        .error(R.color.discover_placeholder_color) // Error image
                        .into(holder.binding.coverImage)

                    // The holder passed here carries the listener it was created with.
                    holder.binding.coverImage.setOnClickListener(ThemeClickListener(holder, item))
                }
            }
            is ContainerHolder -> {
                if (item is LoadingViewItem) {
                    // The loading row stays in the list, and only its content visibility follows
                    // isLoading.
                    holder.setContainerVisible(item.isLoading)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_discover_keyboard -> {
                val view = ViewInflater.inflateView(parent, R.layout.item_discover_keyboard, parent, false)
                // Throws with the id's resource name if previewIV is absent. A root that is not a
                // RatioCardView makes the next cast throw.
                val coverImage = ViewFinder.findChildViewById(R.id.previewIV, view) as RatioImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.previewIV))
                val binding = RatioCardImageBinding2(view as RatioCardView, coverImage)
                ThemePageViewHolder(binding, listener = listener)
            }
            R.layout.load_more_view_item -> {
                ContainerHolder.Factory.from(parent)
            }
            else -> {
                SpaceHolder.Factory.from(parent)
            }
        }
    }

}
