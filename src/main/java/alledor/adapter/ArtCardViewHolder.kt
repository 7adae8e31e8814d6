/*
 * Card holder that makes its avatar card an itemWidth square and, as a width listener, resizes its
 * background frame to each animated width scaled by widthScale.
 */
package alledor.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.callbacks.UiActionCallback

class ArtCardViewHolder(
    val manager: AnimationManager,
    val binding: AlleDorItemView,
    @JvmField val listener: UiActionCallback?
) : RecyclerView.ViewHolder(binding.getRoot()),
    AnimationManager.OnWidthChangeListener {
    val marginParams = binding.getBackgroundFrame()
        ?.layoutParams as? ViewGroup.MarginLayoutParams

    init {
        binding.getAvatarCard().layoutParams.apply {
            height = manager.itemWidth
            width = manager.itemWidth
        }
        binding.getAvatarCard().layoutParams
    }

    override fun onWidthChanged(width: Int) {
        binding.getBackgroundFrame()?.run {
            // Example: width 456 with scale 0.8125 gives 370; reassigning layoutParams makes the
            // frame lay out again.
            marginParams?.width = (width * manager.widthScale).toInt()
            marginParams?.let { layoutParams = it }
        }
    }
}
