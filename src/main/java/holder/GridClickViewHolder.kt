package holder

import android.view.ViewGroup
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView


import com.common.util.WrapContentGridLayoutManager

import wallpaper.ui.GridClickAdapter
import app.ui.binding.RecyclerPanelBinding
import app.mix.list.MixItemCallback

class GridClickViewHolder(
    val binding: RecyclerPanelBinding,
    listener: MixItemCallback?,
) : RecyclerView.ViewHolder(binding.rootLayout) {
    /**
     * Assigned once in init and reused across binds.
     */
    val adapter: GridClickAdapter

    init {
        val context = binding.rootLayout.context
        adapter = GridClickAdapter(context, listener)
        binding.recyclerView.apply {
            layoutManager =
                WrapContentGridLayoutManager(this.context, 2, RecyclerView.VERTICAL)
            // Scrolling is left to the outer list, so this grid does not scroll itself.
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
            adapter = this@GridClickViewHolder.adapter
        }
        // Title clicks go to the header callback of the same listener passed to the adapter.
        binding.titleText.setOnClickListener { listener?.onHeaderClick(it) }
    }

    companion object {
        /** Inflates the item's binding into [parent] (not attached) and wraps it. */
        @JvmStatic
        fun from(parent: ViewGroup, listener: MixItemCallback?): GridClickViewHolder =
            GridClickViewHolder(RecyclerPanelBinding.inflate(LayoutInflater.from(parent.context), parent, false), listener)
    }
}
