package ui.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LinearTextBinding
import com.bralerix.data.model.ApplySucceedItem

class ApplySucceedHolder(val binding: LinearTextBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {

        fun create(parent: ViewGroup): ApplySucceedHolder {
            // This is not attached to parent, because RecyclerView adds holder views to the list
            // itself.
            val binding = LinearTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ApplySucceedHolder(binding)
        }
    }

    /** The row's button runs the item's action (WallpaperAdapter; ItemListAdapter sets the same click itself). */
    fun bind(item: ApplySucceedItem) {
        binding.btnAction.setOnClickListener { item.onClick() }
    }

    /** The factory under the name some adapters use. */
    object Factory {
        @JvmStatic
        fun create(parent: ViewGroup): ApplySucceedHolder = Companion.create(parent)
    }
}
