/*
 * Binds ZalleRioResouce entries into image-and-text cells and highlights the one equal to
 * ZalleRioManager's applied font. Callers fill the public items list directly, and nothing here
 * calls notify, so whoever changes the list must notify the adapter. resourceData is a read-only
 * view of resourceLiveData.
 */
package app.zallerio.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.zallerio.model.ZalleRioResouce
import zallerio.ZalleRioManager
import app.ui.binding.ImageTextBinding
import app.common.resource.Event
import app.wallpaper.list.ActionClickListener
import app.viewholder.StickerViewHolder

class ZalleRioBoardAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = arrayListOf<ZalleRioResouce>()
    val resourceLiveData = MutableLiveData<Event<ZalleRioResouce>>()
    val resourceData: LiveData<Event<ZalleRioResouce>> = resourceLiveData

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as StickerViewHolder
        val item = items[position]
        viewHolder.binding.label.text = item.mPreview
        // The applied font is read on every bind, so after it changes the highlight only moves
        // once rows are rebound.
        val appliedFont = ZalleRioManager.getInstance().appliedFont
        val isApplied = appliedFont == item
        // The applied state wins even when isAdded is false. An added but not applied entry gets
        // 0, which leaves the ImageView with no drawable. Every other entry shows the lock icon.
        val resId = when {
            isApplied -> R.drawable.ic_zallerio_applied
            item.isAdded -> 0
            else -> R.drawable.ic_zallerio_lock
        }
        viewHolder.binding.icon.setImageResource(resId)
        // Selection is set on every bind, so a recycled cell cannot keep an old highlight.
        viewHolder.binding.root.isSelected = isApplied
        // The click listener is rebuilt per bind so it carries the item currently shown in this
        // cell.
        viewHolder.itemView.setOnClickListener(ActionClickListener(2, this, item))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val cellBinding = ImageTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StickerViewHolder(cellBinding)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
