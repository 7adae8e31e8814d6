/*
 * Backs a RecyclerView of mixed rows taken from a public, mutable items list. Each item's class
 * picks a layout resource id as its view type, and onCreateViewHolder maps that id back to a
 * holder. Binding checks that the holder and the item have matching types. Clicks on keyboard
 * previews and theme pages both go to previewListener. A native ad slot bound without an ad
 * reports its position through adListener so the host can supply one. Callers that change items
 * must notify the adapter themselves, except through setAdsShown.
 */
package app.home.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.callback.IntCallback
import app.callback.ValueCallback2
import app.home.ThemeListFragment
import app.home.preview.KeyboardPreviewViewHolder
import app.home.preview.ThemePageViewHolder
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.data.model.Item
import com.bralerix.data.model.LoadingViewItem
import com.bralerix.data.model.NativeAdItem
import com.bralerix.data.model.ThemePageItem
import com.bralerix.data.model.TitleItem
import com.bralerix.data.model.keyboard.PreviewItem
import ui.holder.AdPlaceholderHolder
import ui.holder.ContainerHolder
import ui.holder.NativeAdHolder
import ui.holder.TitleItemViewHolder

@SuppressLint("NotifyDataSetChanged")
class ThemeListAdapter(context: FragmentActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * The adapter never notifies itself when this list is modified from outside.
     */
    val items = ArrayList<Item>()

    var previewListener: ValueCallback2<Item>? = null
    var adListener: IntCallback? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // Layout ids serve as view types, which keeps them unique. Any item class not listed here
        // gets the ad placeholder layout.
        return when (item) {
            is PreviewItem -> R.layout.preview_keyboard_item
            is TitleItem -> R.layout.title_item
            is LoadingViewItem -> R.layout.loading_item
            is NativeAdItem -> R.layout.native_ad_item
            is ThemePageItem -> R.layout.more_apps_item_no_title
            else -> R.layout.ad_placeholder_item
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.preview_keyboard_item -> KeyboardPreviewViewHolder.create(parent)
            R.layout.title_item -> TitleItemViewHolder.create(inflater, parent)
            R.layout.loading_item -> ContainerHolder.create(inflater, parent)
            R.layout.native_ad_item -> NativeAdHolder.create(inflater, parent)
            // Theme page holders receive onMoreClick as their click callback.
            R.layout.more_apps_item_no_title -> ThemePageViewHolder.create(
                inflater,
                parent,
                ::onMoreClick
            )
            else -> AdPlaceholderHolder.create(inflater, parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Holders with no branch here, such as the loading container and the ad placeholder, are
        // left unbound. The item type checks skip any holder and item pair that does not match.
        when (holder) {
            is KeyboardPreviewViewHolder -> {
                if (item is PreviewItem) {
                    holder.bind(item) { onPreviewClick(item) }
                }
            }

            is TitleItemViewHolder -> {
                if (item is TitleItem) {
                    holder.bind(item)
                }
            }

            is ThemePageViewHolder -> {
                if (item is ThemePageItem) {
                    holder.bind(item)
                }
            }

            is NativeAdHolder -> {
                if (item is NativeAdItem) {
                    holder.bind(item)
                    // This runs on every bind while the ad is still null, so scrolling the same
                    // slot back into view can request its position again.
                    if (item.ad == null) {
                        adListener?.accept(position)
                    }
                }
            }
        }
    }

    // Forwards holder clicks to the host's listener
    private fun onPreviewClick(item: PreviewItem) {
        previewListener?.accept(item)
    }

    /**
     * Theme page clicks share previewListener with previews, so the listener has to tell the two
     * apart by item type.
     */
    private fun onMoreClick(item: ThemePageItem) {
        previewListener?.accept(item)
    }

    fun setAdsShown(isShown: Boolean) {
        // An empty list skips the full redraw.
        if (items.isEmpty()) {
            return
        }

        // Every native ad item gets the same flag, and then all rows are rebound.
        for (item in items.filterIsInstance<NativeAdItem>()) {
            item.hasShow = isShown
        }
        notifyDataSetChanged()
    }
}
