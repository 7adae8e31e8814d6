/*
 * Feeds a RecyclerView with a mixed list in which find-more entries and keyboard theme items get
 * their own rows and any other item falls back to an ad placeholder row. Layout resource ids
 * double as view types, so getItemViewType and onCreateViewHolder must stay in step. Binding wires
 * the find-more row to open the discover screen and each theme row to the apply and delete click
 * listeners. ThemeGroupDiffCallback decides which rows change when a new list is submitted.
 */
package app.theme.group

import android.content.Intent
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ui.holder.AdPlaceholderHolder
import app.aperture.FileKeyboardTheme
import app.common.resource.setThrottledClickListener
import navigation.IntentExtras
import app.theme.group.ThemeGroupListener
import app.theme.item.FindMoreItem
import app.theme.item.KeyboardThemeItem
import app.theme.item.ListItem
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.ui.main.discover.activity.DiscoverHomeActivity
import com.bralerix.widget.ViewVisibilityUtils
import track.logEvent

class ThemeGroupAdapter(
    val listener: ThemeGroupListener?,
) : ListAdapter<ListItem, RecyclerView.ViewHolder>(ThemeGroupDiffCallback()) {
    override fun getItemViewType(position: Int): Int {
        // A position outside the current list yields null, which maps to the ad placeholder type.
        val item = if (position in 0 until itemCount) getItem(position) else null
        return when (item) {
            is FindMoreItem -> R.layout.theme_group_item_child_find_more
            is KeyboardThemeItem -> R.layout.theme_group_item_child_item
            else -> R.layout.ad_placeholder_item
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        val item = if (position in 0 until itemCount) getItem(position) else null
        // Both the item and holder types are checked, so a mismatched pair binds nothing.
        if (item is FindMoreItem && holder is FindMoreViewHolder) {
            holder.binding.apply {
                // A find-more tap logs a click event with the page name, then starts the discover
                // activity from the host fragment, tagged with the same source.
                root.setThrottledClickListener {
                    holder.listener?.let { listener ->
                        val spec = TrackSpec()
                        spec.pageName = "mine_page_theme"
                        logEvent("mine_item_click", "more", spec)
                        val fragment = listener.host
                        val intent = Intent(fragment.requireContext(), DiscoverHomeActivity::class.java)
                        IntentExtras.putSource(intent, "mine_page_theme")
                        fragment.startActivity(intent)
                    }
                }
            }
        } else if (item is KeyboardThemeItem && holder is ThemeItemViewHolder) {
            val theme = item.theme
            // Use a mutable copy of the preview when one can be made, otherwise the original drawable.
            val drawable = theme.previewDrawable
                ?.let { it.constantState?.newDrawable()?.mutate() ?: it }
            holder.binding.apply {
                if (drawable != null) {
                    ivPreview.setImageDrawable(drawable)
                } else {
                    ivPreview.setImageResource(R.drawable.ic_icon)
                }
                ivPreview.setThrottledClickListener(listener = ThemeApplyClickListener(item, holder, theme))
                // The delete button shows only for the selected theme when it is file-based, and
                // the pre tag only for themes that are not file-based.
                ViewVisibilityUtils.setVisible(ivDelete, item.isSelected && theme is FileKeyboardTheme)
                ivDelete.setThrottledClickListener(listener = ThemeDeleteClickListener(holder, theme))
                ViewVisibilityUtils.setVisible(tvPreTag, theme !is FileKeyboardTheme)
                // The selected marker appears for downloaded themes that are not the current one.
                ViewVisibilityUtils.setVisible(selected, item.isDownloaded && !item.isSelected)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder =
        when (viewType) {
            R.layout.theme_group_item_child_item ->
                ThemeItemViewHolder.create(parent, listener)
            R.layout.theme_group_item_child_find_more ->
                FindMoreViewHolder.create(parent, listener)
            else -> AdPlaceholderHolder.from(parent)
        }
}
