/*
 * Holds a theme card's binding and the optional item callback; its itemView is the binding's root.
 */
package wallpaper.ui

import androidx.recyclerview.widget.RecyclerView
import app.mix.list.MixItemCallback
import app.ui.binding.ItemKeyboardRecommendGroupChildBinding

class ThemeRecommendViewHolder(
    val binding: ItemKeyboardRecommendGroupChildBinding,
    val listener: MixItemCallback?
) : RecyclerView.ViewHolder(binding.root)
