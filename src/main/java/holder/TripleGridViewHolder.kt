/*
 * Wires a three-column vertical grid inside a titled group using a GridAdapter created from the
 * listener at property initialisation. Once the adapter and layout manager are attached, item
 * change animations are disabled.
 */
package holder

import android.view.ViewGroup
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.common.util.WrapContentGridLayoutManager

import wallpaper.ui.GridAdapter
import app.ui.binding.TitleGroupBinding
import app.mix.list.MixItemCallback

class TripleGridViewHolder(
    val binding: TitleGroupBinding,
    listener: MixItemCallback?,
) : RecyclerView.ViewHolder(binding.rootLayout) {
    val adapter = GridAdapter(listener)

    init {
        val context = binding.rootLayout.context
        // The span count of 3 lays items out three per row, top to bottom.
        val layoutManager = WrapContentGridLayoutManager(context, 3, RecyclerView.VERTICAL)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // Disable change animations
        val animator = binding.recyclerView.itemAnimator
        // The is-check skips a null or non-simple animator; otherwise, turning the flag off lets
        // changed items rebind in place without a cross-fade.
        if (animator is SimpleItemAnimator) {
            animator.supportsChangeAnimations = false
        }
    }

    companion object {
        /** Inflates the item's binding into [parent] (not attached) and wraps it. */
        @JvmStatic
        fun from(parent: ViewGroup, listener: MixItemCallback?): TripleGridViewHolder =
            TripleGridViewHolder(TitleGroupBinding.inflate(LayoutInflater.from(parent.context), parent), listener)
    }
}
