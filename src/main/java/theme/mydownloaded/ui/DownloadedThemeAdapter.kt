/*
 * Shows a RecyclerView list that mixes keyboard themes, native ads and placeholders. Each row's
 * layout resource ID doubles as its view type, so onCreateViewHolder can pick the matching holder.
 * The caller fills items, and replaceTheme and setAdVisible change it and notify. Theme rows take
 * their preview, delete icon and marks from KeyboardThemeItem flags. Ad rows with no ad loaded
 * report their position through callback.
 */
package theme.mydownloaded.ui

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.ui.main.my.theme.mydownloaded.MyDownloadedThemeActivity.DownloadHost
import com.bralerix.ui.main.my.theme.mydownloaded.MyDownloadedThemeActivity.ItemClickCallback
import com.bralerix.widget.setVisible
import alledor.adapter.ThemeActionClickListener
import app.common.resource.setThrottledClickListener
import app.theme.item.KeyboardThemeItem
import app.theme.item.ListItem
import app.theme.item.NativeAdItem
import app.aperture.FileKeyboardTheme
import theme.KeyboardTheme
import theme.ThemeManager
import ui.holder.AdPlaceholderHolder

class DownloadedThemeAdapter(val owner: DownloadHost?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<ListItem>()
    var callback: ItemClickCallback? = null

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Any other item, or a position past the end, gets the placeholder layout.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items.getOrNull(position)
        return when (item) {
            is KeyboardThemeItem -> {
                R.layout.my_downloaded_theme_item
            }
            is NativeAdItem -> {
                R.layout.my_downloaded_theme_ad_item
            }
            else -> {
                R.layout.ad_placeholder_item
            }
        }
    }

    // Removes the item of the given theme and refreshes the current-theme marks of the rest.
    fun replaceTheme(theme: KeyboardTheme) {
        // Rows are matched by theme type and name rather than by identity. A result of -1 leaves
        // the list unchanged.
        val index =
            items.indexOfFirst { it is KeyboardThemeItem && it.theme.type == theme.type && it.theme.name == theme.name }
        var position: Int? = index
        if (index < 0) {
            position = null
        }
        position?.let {
            items.removeAt(it)
            notifyItemRemoved(it)
        }
        // Here isDownloaded is set to whether each theme is ThemeManager's current theme.
        items.filterIsInstance<KeyboardThemeItem>().forEach {
            it.isDownloaded = ThemeManager.Holder.INSTANCE.isCurrentTheme(it.theme)
        }
    }

    fun setAdVisible(flag: Boolean) {
        // Collects each NativeAdItem's index, or -1 for other items, and then notifies only the ad
        // rows. For items [theme, ad, theme, ad] the list is [-1, 1, -1, 3], so rows 1 and 3
        // rebind.
        items.mapIndexed { index, item ->
                if (item is NativeAdItem) {
                    item.isVisible = flag
                    index
                } else {
                    -1
                }
            }.forEach {
                if (it >= 0) {
                    notifyItemChanged(it)
                }
            }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items.getOrNull(position)
        when (item) {
            is KeyboardThemeItem -> {
                (holder as? ThemeViewHolder)?.let {
                    val theme = item.theme
                    theme.previewDrawable?.let { drawable ->
                        val dw = drawable.constantState?.newDrawable()?.mutate() ?: drawable
                        it.binding.ivPreview.setImageDrawable(dw)
                    } ?: run {
                        it.binding.ivPreview.setImageResource(R.drawable.ic_icon)
                    }
                    it.binding.ivPreview.setThrottledClickListener(300,
                        ThemeActionClickListener(item, it, theme, 1))
                    // The delete icon shows only in edit mode (isSelected) and only for file
                    // themes. The selected mark shows when isDownloaded is set and edit mode is
                    // off.
                    it.binding.ivDelete.setVisible(item.isSelected && theme is FileKeyboardTheme)
                    it.binding.ivDelete.setThrottledClickListener(300,
                        DeleteClickListener(it, theme))
                    it.binding.tvPreTag.setVisible(theme !is FileKeyboardTheme)
                    it.binding.selected.setVisible(item.isDownloaded && !item.isSelected)
                }
            }
            is NativeAdItem -> {
                (holder as? AdViewHolder)?.let {
                    val ad = item.ad
                    // The container is shown only when an ad exists and the item is visible;
                    // otherwise it is set to GONE.
                    val flag = if (ad != null) {
                        ad.show(it.binding.adContainer)
                        item.isVisible
                    } else {
                        false
                    }
                    it.binding.adContainer.visibility = if (!flag) View.GONE else View.VISIBLE
                }
                // A missing ad is reported with its position even when the holder is not an
                // AdViewHolder.
                if (item.ad == null) {
                    callback?.accept(position)
                }
            }
            else -> {}
        }
    }

    /**
     * These keys match getItemViewType. The owner handed to ThemeViewHolder is how
     * DeleteClickListener reaches the host's adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.my_downloaded_theme_ad_item -> {
                AdViewHolder.from(parent)
            }
            R.layout.my_downloaded_theme_item -> {
                ThemeViewHolder.from(parent, owner)
            }
            else -> {
                AdPlaceholderHolder.from(parent)
            }
        }
    }
}
