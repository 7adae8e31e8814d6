/*
 * Shows selectable size entries as icon-and-title rows and highlights the one whose name matches
 * currentSize. submitList replaces the entries and sets each isSelected flag. Binding then copies
 * that flag onto the selected state of the title and icon views. Tapping a row goes to
 * ItemDetailClickListener with the holder and the entry.
 */
package alledor.adapter

import android.annotation.SuppressLint

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FrameImageTextBinding
import ai.art.AlleDorSize

class SizeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<AlleDorSize>()
    var listener: ((AlleDorSize) -> Unit)? = null

    /** Name of the size that shows as selected. */
    var currentSize: String? = null

    /** Shows list, marking the entry named currentSize as selected. */
    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<AlleDorSize>?) {
        // The copy is taken before clearing, so passing items itself still works and is not
        // emptied first.
        val copy = ArrayList(list ?: emptyList())
        items.clear()
        items.addAll(copy)
        // When currentSize is null no flag is touched, so entries keep the isSelected they arrived
        // with.
        currentSize?.let { name -> items.forEach { it.isSelected = it.name == name } }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = FrameImageTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The listener is read when each holder is made, so setting it later only reaches holders
        // created afterwards.
        return SizeViewHolder(binding,listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items.getOrNull(position)
        if(holder is SizeViewHolder && item != null){
            holder.binding.titleText.isSelected = item.isSelected
            holder.binding.iconImage.isSelected = item.isSelected
            holder.binding.titleText.text = item.name
            holder.binding.iconImage.setImageResource(item.imgResId)
            holder.binding.root.setOnClickListener(
                ItemDetailClickListener(holder,item)
            )
        }
    }
}
