/*
 * Holds a load-more row whose visibility follows item.isLoading and whose bottom margin is set on
 * each bind.
 */
package ui.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.MoreViewItemBinding
import com.bralerix.data.model.LoadingViewItem

class LoadingViewHolder(val binding: MoreViewItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindLoading(item: LoadingViewItem, bottomMargin: Int) {
        val itemView = binding.root
        // layoutParams is null before the view is attached, and it may not be MarginLayoutParams;
        // either way the margin step is skipped.
        val marginLayoutParams = itemView.layoutParams?.let {
            it as? ViewGroup.MarginLayoutParams
        }
        marginLayoutParams?.let {
            it.bottomMargin = bottomMargin
            // Assigning the params back requests a layout, so the new margin takes effect.
            itemView.layoutParams = it
        }
        // INVISIBLE keeps the row's space, so with isLoading false the row still takes its height
        // plus bottomMargin.
        itemView.visibility = if (item.isLoading) View.VISIBLE else View.INVISIBLE
    }

    companion object {

        /** [bindLoading] in the form adapters call it, with the holder first. */
        @JvmStatic
        fun bindLoading(holder: LoadingViewHolder, item: LoadingViewItem, bottomMargin: Int) =
            holder.bindLoading(item, bottomMargin)

        fun create(parent: ViewGroup): LoadingViewHolder {
            val binding = MoreViewItemBinding.inflate(LayoutInflater.from(parent.context), parent)
            return LoadingViewHolder(binding)
        }
    }
}
