/*
 * Wraps an ImageCardBinding for NestedGridAdapter, with the root as item view and an optional
 * MixItemCallback.
 */
package wallpaper.ui

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.mix.list.MixItemCallback
import app.ui.binding.ImageCardBinding

class ThemeViewHolder(val binding: ImageCardBinding, layoutInflater: LayoutInflater, val listener: MixItemCallback?) :
    RecyclerView.ViewHolder(binding.root)
