/*
 * Card holder that listens for animated widths and sets its background frame to the width
 * unscaled, unlike ArtCardViewHolder. Without a frame, or with layout params that are not margin
 * params, updates do nothing.
 */
package alledor.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.callbacks.UiActionCallback

class SimpleCardViewHolder(
    val manager: AnimationManager,
    val binding: CardBinding,
    @JvmField val listener: UiActionCallback?
) : RecyclerView.ViewHolder(binding.getRoot()),
    AnimationManager.OnWidthChangeListener {
    val marginParams = binding.getBackgroundFrame()
        ?.layoutParams as? ViewGroup.MarginLayoutParams

    override fun onWidthChanged(width: Int) {
        binding.getBackgroundFrame()?.run {
            marginParams?.width = width
            marginParams?.let { layoutParams = it }
        }
    }
}
