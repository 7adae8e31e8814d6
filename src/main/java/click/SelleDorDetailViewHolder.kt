package click

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ActionFunction
import app.ui.binding.AutoWallDetailItemBinding
import com.bralerix.selledor.data.SelleDorChildItem

/** One page of the auto-wallpaper detail banner; [listener] hears taps on its card. */
class SelleDorDetailViewHolder(
    val binding: AutoWallDetailItemBinding,
    val listener: ActionFunction?,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        @JvmStatic
        fun create(parent: ViewGroup, listener: ActionFunction?): SelleDorDetailViewHolder {
            val binding = AutoWallDetailItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SelleDorDetailViewHolder(binding, listener)
        }

        /** Hands the tapped [item] to the listener the holder was created with. */
        @JvmStatic
        fun buildItemClickListener(holder: SelleDorDetailViewHolder, item: SelleDorChildItem): View.OnClickListener =
            View.OnClickListener { holder.listener?.invoke(item) }
    }
}
