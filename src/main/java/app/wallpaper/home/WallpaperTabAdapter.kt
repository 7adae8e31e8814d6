/*
 * Shows the wallpaper categories as tabs in the expanded tab list and reports tab taps to
 * selectionListener. Each row's background comes from the category type: DIY, auto or default. The
 * text color comes from both that type and whether the row's position equals selectedPosition.
 * setData replaces the items and redraws every row. Changing selectedPosition alone restyles
 * nothing until the rows are bound again.
 */
package app.wallpaper.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.SwitchFunction1
import app.ui.binding.ExpandTabItemHomeWallpaperBinding
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.data.model.wallpaper.WallpaperCategory

internal class WallpaperTabAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items: ArrayList<WallpaperCategory> = ArrayList()
    /**
     * This is only read in onBindViewHolder, so whoever changes it must also notify the adapter
     * for the old and new rows to update.
     */
    var selectedPosition: Int = 0
    /**
     * Tapping a tab does nothing while this is null.
     */
    var selectionListener: SwitchFunction1? = null

    override fun getItemCount(): Int {
        return items.size
    }

    /** Shows [categories] as the tabs. */
    fun setData(categories: List<WallpaperCategory>) {
        items.clear()
        items.addAll(categories)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A missing item or an unexpected holder type leaves the row as it was instead of
        // throwing.
        val itemData = items.getOrNull(position) ?: return
        val tabHolder = holder as? TabViewHolder ?: return
        val prevPos = selectedPosition
        val subtitleText = tabHolder.binding.tabTitle
        subtitleText.text = itemData.title
        val res = subtitleText.resources
        // The background drawable is set for every row, selected or not; the selectors are also
        // fed by isSelected below.
        when (itemData.type) {
            "puzzle_wallpaper" -> {
                subtitleText.setBackgroundResource(R.drawable.selector_wallpaper_tab_diy)
            }
            "auto_wallpaper" -> {
                subtitleText.setBackgroundResource(R.drawable.selector_wallpaper_tab_auto)
            }
            else -> {
                subtitleText.setBackgroundResource(R.drawable.selector_wallpaper_tab_default)
            }
        }

        // Text colors use the three-argument getColor, which needs API 23 or newer; the selected
        // and unselected colors each come from the same three types.
        if (position == prevPos) {
            when (itemData.type) {
                "puzzle_wallpaper" -> {
                    subtitleText.setTextColor(
                        res.getColor(R.color.wallpaper_tab_diy_select_color, null)
                    )
                }
                "auto_wallpaper" -> {
                    subtitleText.setTextColor(
                        res.getColor(R.color.wallpaper_tab_auto_select_color, null)
                    )
                }
                else -> {
                    subtitleText.setTextColor(
                        res.getColor(R.color.wallpaper_tab_default_select_color, null)
                    )
                }
            }
            // isSelected is set to match the text color, so the selector background shows the same
            // state.
            subtitleText.isSelected = true
        } else {
            when (itemData.type) {
                "puzzle_wallpaper" -> {
                    subtitleText.setTextColor(
                        res.getColor(R.color.wallpaper_tab_diy_unselect_color, null)
                    )
                }
                "auto_wallpaper" -> {
                    subtitleText.setTextColor(
                        res.getColor(R.color.wallpaper_tab_auto_unselect_color, null)
                    )
                }
                else -> {
                    subtitleText.setTextColor(
                        res.getColor(R.color.wallpaper_tab_default_unselect_color, null)
                    )
                }
            }
            subtitleText.isSelected = false
        }
        // The position is captured when the row is bound, so after items shift without a rebind
        // the listener can receive an outdated index.
        holder.itemView.setOnClickListener { selectionListener?.invoke(position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The row is inflated without being attached to parent, as RecyclerView requires.
        val binding = ExpandTabItemHomeWallpaperBinding.inflate(inflater, parent, false)
        return TabViewHolder(binding)
    }

    internal class TabViewHolder(val binding: ExpandTabItemHomeWallpaperBinding) :
        RecyclerView.ViewHolder(binding.root)
}
