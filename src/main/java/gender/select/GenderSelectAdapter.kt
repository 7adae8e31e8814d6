/*
 * Shows the gender choices in a RecyclerView. The owning fragment fills and changes the public
 * items list and calls notifyDataSetChanged itself. Each bound row gets its own click handler tied
 * to the item it shows.
 */
package gender.select

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import databinding.ItemGenderSelectBinding

class GenderSelectAdapter(
    private val listener: GenderSelectListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The adapter only reads this list, so whoever changes it must notify the adapter afterwards.
     */
    val items = ArrayList<GenderSelectItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return GenderViewHolder(ItemGenderSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is GenderViewHolder) {
            holder.apply {
                binding.nameTV.text = item.title
                binding.checkBox.isChecked = item.isSelected
                Glide.with(binding.root)
                    .load(item.iconRes)
                    .into(binding.iconIV)
                // A new listener on every bind keeps a recycled row pointing at the item it now
                // shows.
                binding.root.setOnClickListener(GenderItemClickListener(listener, item))
            }
        }
    }

    override fun getItemCount() = items.size

    class GenderViewHolder(val binding: ItemGenderSelectBinding) : RecyclerView.ViewHolder(binding.root)
}
