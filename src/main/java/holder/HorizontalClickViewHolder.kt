/*
 * Builds a titled row whose inner RecyclerView scrolls horizontally through a ClickAdapter. The
 * adapter and the title's ClickListener are both given the same listener, and everything is set
 * once in init.
 */
package holder

import android.view.ViewGroup
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

import com.bralerix.widget.WrapLinearLayoutManager

import wallpaper.ui.ClickAdapter
import app.diy.callback.ClickListener
import app.ui.binding.HorizontalTextBinding
import app.mix.list.MixItemCallback

class HorizontalClickViewHolder(
    val binding: HorizontalTextBinding,
    listener: MixItemCallback?,
) : RecyclerView.ViewHolder(binding.root) {
    val adapter: ClickAdapter

    init {
        val context = binding.root.context
        adapter = ClickAdapter(context, listener)
        binding.recyclerView.apply {
            // HORIZONTAL with reverseLayout false, so items run from the start edge to the end
            // edge.
            layoutManager = WrapLinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
            // Adapter content changes do not trigger a re-measure of the RecyclerView itself.
            setHasFixedSize(true)
            // Qualified because inside apply, plain adapter names the RecyclerView's property.
            adapter = this@HorizontalClickViewHolder.adapter
        }
        binding.titleText.setOnClickListener(ClickListener(listener, 1))
    }

    companion object {
        /** Inflates the item's binding into [parent] (not attached) and wraps it. */
        @JvmStatic
        fun from(parent: ViewGroup, listener: MixItemCallback?): HorizontalClickViewHolder =
            HorizontalClickViewHolder(HorizontalTextBinding.inflate(LayoutInflater.from(parent.context), parent, false), listener)
    }
}
