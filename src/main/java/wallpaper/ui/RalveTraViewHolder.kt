/*
 * Wraps a RatioCardImageBinding with rootCard, not root, as its item view, and keeps the optional
 * MixItemCallback.
 */
package wallpaper.ui

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.mix.list.MixItemCallback
import app.ui.binding.RatioCardImageBinding

class RalveTraViewHolder(
    val binding: RatioCardImageBinding,
    layoutInflater: LayoutInflater,
    val listener: MixItemCallback?
) : RecyclerView.ViewHolder(binding.rootCard)
