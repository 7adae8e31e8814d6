/*
 * Wraps a RatioCardBinding, with its root as the item view, and keeps the optional MixItemCallback
 * for GridActionAdapter's cards.
 */
package wallpaper.ui

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.mix.list.MixItemCallback
import app.ui.binding.RatioCardBinding

class RalveTraRecommendViewHolder(
    val binding: RatioCardBinding,
    layoutInflater: LayoutInflater,
    val listener: MixItemCallback?
) : RecyclerView.ViewHolder(binding.root)
